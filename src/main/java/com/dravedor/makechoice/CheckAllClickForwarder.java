/*
 * Turns a click on the check-all view into a call of MainActivity.onCheckAllClick, which asks the
 * controller to check every option.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onCheckAllClick, keeping the activity reachable while
 * registered.
 */
final class CheckAllClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private CheckAllClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * MainActivity.onCreate registers one instance.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new CheckAllClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onCheckAllClick(activity, view);
  }
}
