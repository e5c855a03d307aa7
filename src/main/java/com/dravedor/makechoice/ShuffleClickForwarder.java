/*
 * Adapts view clicks to the static MainActivity.onShuffleClick handler, passing the activity fixed
 * at creation before the clicked view.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onShuffleClick, keeping the activity reachable while
 * registered.
 */
final class ShuffleClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private ShuffleClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener over the given activity.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new ShuffleClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onShuffleClick(activity, view);
  }
}
