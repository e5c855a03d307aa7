/*
 * Makes the hint shown for an empty list act like the add button. Its click reaches
 * MainActivity.onEmptyHintClick, which opens the same add-option dialog.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onEmptyHintClick, keeping the activity reachable while
 * registered.
 */
final class EmptyHintClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private EmptyHintClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Registered once in MainActivity.onCreate.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new EmptyHintClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onEmptyHintClick(activity, view);
  }
}
