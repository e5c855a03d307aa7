package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.access$5100, keeping the activity reachable while
 * registered.
 */
final class ClickForwarder5100 implements View.OnClickListener {
  private final MainActivity activity;

  private ClickForwarder5100(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new ClickForwarder5100(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.access$5100(activity, view);
  }
}
