package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.access$5200, keeping the activity reachable while
 * registered.
 */
final class ClickForwarder5200 implements View.OnClickListener {
  private final MainActivity activity;

  private ClickForwarder5200(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new ClickForwarder5200(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.access$5200(activity, view);
  }
}
