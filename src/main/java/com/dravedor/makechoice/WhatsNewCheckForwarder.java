/*
 * Wraps one call to the static MainActivity.onWhatsNewCheck in a Runnable bound to a single
 * activity; no state changes between runs.
 */
package com.dravedor.makechoice;

/**
 * Runs MainActivity.onWhatsNewCheck on whichever thread executes this Runnable, not necessarily the
 * UI thread.
 */
final class WhatsNewCheckForwarder implements Runnable {
  private final MainActivity activity;

  private WhatsNewCheckForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new Runnable on every call.
   */
  public static Runnable create(MainActivity activity) {
    return new WhatsNewCheckForwarder(activity);
  }

  @Override
  public void run() {
    MainActivity.onWhatsNewCheck(activity);
  }
}
