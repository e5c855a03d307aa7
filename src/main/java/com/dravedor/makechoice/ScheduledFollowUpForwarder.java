/*
 * Wraps one MainActivity as a Runnable whose run calls that activity's runScheduledFollowUp.
 */
package com.dravedor.makechoice;

final class ScheduledFollowUpForwarder implements Runnable {
  private final MainActivity activity;

  private ScheduledFollowUpForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the plain Runnable type, so callers depend only on that interface.
   */
  public static Runnable create(MainActivity activity) {
    return new ScheduledFollowUpForwarder(activity);
  }

  @Override
  public void run() {
    activity.runScheduledFollowUp();
  }
}
