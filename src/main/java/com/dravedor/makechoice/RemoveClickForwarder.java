/*
 * Adapts view clicks to the static MainActivity.onRemoveClick handler, passing the activity fixed
 * at creation before the clicked view.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onRemoveClick, keeping the activity reachable while
 * registered.
 */
final class RemoveClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private RemoveClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener over the given activity.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new RemoveClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onRemoveClick(activity, view);
  }
}
