package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.access$4700, keeping the activity reachable while
 * registered.
 */
final class ClickForwarder4700 implements View.OnClickListener {
  private final MainActivity activity;

  private ClickForwarder4700(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new ClickForwarder4700(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.access$4700(activity, view);
  }
}
