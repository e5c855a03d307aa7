package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.access$4300, keeping the activity reachable while
 * registered.
 */
final class ClickForwarder4300 implements View.OnClickListener {
  private final MainActivity activity;

  private ClickForwarder4300(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new ClickForwarder4300(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.access$4300(activity, view);
  }
}
