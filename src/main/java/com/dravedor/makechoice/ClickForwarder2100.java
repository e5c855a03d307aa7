package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.access$2100, keeping the activity reachable while
 * registered.
 */
final class ClickForwarder2100 implements View.OnClickListener {
  private final MainActivity activity;

  private ClickForwarder2100(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new ClickForwarder2100(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.access$2100(activity, view);
  }
}
