/*
 * Adapts view clicks to the static MainActivity.onWhatsNewClick handler, passing the activity
 * fixed at creation before the clicked view.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onWhatsNewClick, keeping the activity reachable while
 * registered.
 */
final class WhatsNewClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private WhatsNewClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener over the given activity.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new WhatsNewClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onWhatsNewClick(activity, view);
  }
}
