/*
 * Wraps one call to the static MainActivity.onTeamsFrame in a Runnable bound to a single activity;
 * no state changes between runs.
 */
package com.dravedor.makechoice;

/**
 * Runs MainActivity.onTeamsFrame on whichever thread executes this Runnable, not necessarily the UI
 * thread.
 */
final class TeamsFrameForwarder implements Runnable {
  private final MainActivity activity;

  private TeamsFrameForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new Runnable on every call.
   */
  public static Runnable create(MainActivity activity) {
    return new TeamsFrameForwarder(activity);
  }

  @Override
  public void run() {
    MainActivity.onTeamsFrame(activity);
  }
}
