/*
 * Wraps one call to the static MainActivity.onRenameKeyboard in a Runnable bound to a single
 * activity; no state changes between runs.
 */
package com.dravedor.makechoice;

/**
 * Runs MainActivity.onRenameKeyboard on whichever thread executes this Runnable, not necessarily
 * the UI thread.
 */
final class RenameKeyboardForwarder implements Runnable {
  private final MainActivity activity;

  private RenameKeyboardForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new Runnable on every call.
   */
  public static Runnable create(MainActivity activity) {
    return new RenameKeyboardForwarder(activity);
  }

  @Override
  public void run() {
    MainActivity.onRenameKeyboard(activity);
  }
}
