/*
 * Turns a click on the add view into a call of MainActivity.onAddClick, which opens the dialog for
 * typing a new option.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onAddClick, keeping the activity reachable while
 * registered.
 */
final class AddClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private AddClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * MainActivity.onCreate registers one instance on the add view.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new AddClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onAddClick(activity, view);
  }
}
