/*
 * Turns a click on the clear view into a call of MainActivity.onClearClick, which only asks for
 * confirmation; options stay until that is accepted.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onClearClick, keeping the activity reachable while
 * registered.
 */
final class ClearClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private ClearClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Registered once in MainActivity.onCreate.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new ClearClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onClearClick(activity, view);
  }
}
