/*
 * Adapts a PopupMenu dismissal to the static MainActivity.onMenuDismiss handler, passing the
 * activity captured at creation as the first argument.
 */
package com.dravedor.makechoice;

import android.support.v7.widget.PopupMenu;

/**
 * Sends the dismissed PopupMenu to MainActivity.onMenuDismiss; the listener keeps the activity
 * reachable while attached.
 */
final class MenuDismissForwarder implements PopupMenu.OnDismissListener {
  private final MainActivity activity;

  private MenuDismissForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Only way to build one, since the constructor is private; each call returns a new listener.
   */
  public static PopupMenu.OnDismissListener create(MainActivity activity) {
    return new MenuDismissForwarder(activity);
  }

  @Override
  public void onDismiss(PopupMenu popupMenu) {
    MainActivity.onMenuDismiss(activity, popupMenu);
  }
}
