/*
 * Adapts view clicks to the static MainActivity.onRowMenuClick handler, passing the activity fixed
 * at creation before the clicked view.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onRowMenuClick, keeping the activity reachable while
 * registered.
 */
final class RowMenuClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private RowMenuClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener over the given activity.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new RowMenuClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onRowMenuClick(activity, view);
  }
}
