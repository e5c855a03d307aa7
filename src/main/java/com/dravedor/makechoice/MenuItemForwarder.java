/*
 * Adapts PopupMenu item clicks to the static MainActivity.onMenuItem handler, with the activity
 * bound at creation passed ahead of the clicked item.
 */
package com.dravedor.makechoice;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

/**
 * The boolean from MainActivity.onMenuItem goes straight back to PopupMenu; true marks the menu
 * click as handled.
 */
final class MenuItemForwarder implements PopupMenu.OnMenuItemClickListener {
  private final MainActivity activity;

  private MenuItemForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call builds a new listener; the constructor is private, so this is the only way to get
   * one.
   */
  public static PopupMenu.OnMenuItemClickListener create(MainActivity activity) {
    return new MenuItemForwarder(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    return MainActivity.onMenuItem(activity, menuItem);
  }
}
