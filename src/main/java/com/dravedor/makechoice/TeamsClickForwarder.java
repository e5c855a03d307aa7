package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.access$4600, keeping the activity reachable while
 * registered.
 */
final class TeamsClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private TeamsClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new TeamsClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.access$4600(activity, view);
  }
}
