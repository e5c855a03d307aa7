/*
 * Wraps one MainActivity as a Runnable whose run calls that activity's runScheduledAction.
 */
package com.dravedor.makechoice;

final class ScheduledActionForwarder implements Runnable {
  private final MainActivity activity;

  private ScheduledActionForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the plain Runnable type, so callers depend only on that interface.
   */
  public static Runnable create(MainActivity activity) {
    return new ScheduledActionForwarder(activity);
  }

  @Override
  public void run() {
    activity.runScheduledAction();
  }
}
