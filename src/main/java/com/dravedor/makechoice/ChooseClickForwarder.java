/*
 * Turns a click on the choose view into a call of MainActivity.onChooseClick, which starts the
 * highlight animation when two or more options are checked.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onChooseClick, keeping the activity reachable while
 * registered.
 */
final class ChooseClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private ChooseClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Registered once in MainActivity.onCreate.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new ChooseClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onChooseClick(activity, view);
  }
}
