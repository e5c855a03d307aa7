/*
 * Turns a click on the about view into a call of MainActivity.onAboutClick, which shows the app
 * name and version in a dialog.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onAboutClick, keeping the activity reachable while
 * registered.
 */
final class AboutClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private AboutClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * MainActivity.onCreate registers one instance on the about view.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new AboutClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onAboutClick(activity, view);
  }
}
