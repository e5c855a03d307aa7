package com.dravedor.makechoice;

import android.support.v7.widget.PopupMenu;

/**
 * Sends the dismissed PopupMenu to MainActivity.access$500; the listener keeps the activity
 * reachable while attached.
 */
final class MenuForwarder500 implements PopupMenu.OnDismissListener {
  private final MainActivity activity;

  private MenuForwarder500(MainActivity activity) {
    this.activity = activity;
  }

  public static PopupMenu.OnDismissListener create(MainActivity activity) {
    return new MenuForwarder500(activity);
  }

  @Override
  public void onDismiss(PopupMenu popupMenu) {
    MainActivity.access$500(activity, popupMenu);
  }
}
