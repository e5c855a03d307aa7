/*
 * Adapts view clicks to the static MainActivity.onRowTitleClick handler, passing the activity
 * fixed at creation before the clicked view.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onRowTitleClick, keeping the activity reachable while
 * registered.
 */
final class RowTitleClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private RowTitleClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener over the given activity.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new RowTitleClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onRowTitleClick(activity, view);
  }
}
