/*
 * Turns a click on the check-none view into a call of MainActivity.onCheckNoneClick, which asks
 * the controller to uncheck every option.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onCheckNoneClick, keeping the activity reachable while
 * registered.
 */
final class CheckNoneClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private CheckNoneClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * MainActivity.onCreate registers one instance.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new CheckNoneClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onCheckNoneClick(activity, view);
  }
}
