/*
 * Wraps one MainActivity as a click listener that hands each clicked view to its setTeamsCount.
 */
package com.dravedor.makechoice;

import android.view.View;

final class TeamsCountClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private TeamsCountClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new TeamsCountClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Passes the clicked view through unchanged, while the activity stays the one fixed at
    // creation.
    activity.setTeamsCount(view);
  }
}
