package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.access$3100, keeping the activity reachable while
 * registered.
 */
final class RowTitleClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private RowTitleClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new RowTitleClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.access$3100(activity, view);
  }
}
