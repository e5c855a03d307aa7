/*
 * Adapts view clicks to the static MainActivity.onShareTeamsClick handler, passing the activity
 * fixed at creation before the clicked view.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onShareTeamsClick, keeping the activity reachable while
 * registered.
 */
final class ShareTeamsClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private ShareTeamsClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener over the given activity.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new ShareTeamsClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onShareTeamsClick(activity, view);
  }
}
