/*
 * Adapts view clicks to the static MainActivity.onTeamsClick handler, passing the activity fixed
 * at creation before the clicked view.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onTeamsClick, keeping the activity reachable while
 * registered.
 */
final class TeamsClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private TeamsClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener over the given activity.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new TeamsClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onTeamsClick(activity, view);
  }
}
