/*
 * Adapts view clicks to the static MainActivity.onShareChoiceClick handler, passing the activity
 * fixed at creation before the clicked view.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onShareChoiceClick, keeping the activity reachable while
 * registered.
 */
final class ShareChoiceClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private ShareChoiceClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener over the given activity.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new ShareChoiceClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onShareChoiceClick(activity, view);
  }
}
