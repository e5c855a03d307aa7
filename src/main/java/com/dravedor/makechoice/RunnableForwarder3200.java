package com.dravedor.makechoice;

/**
 * Runs MainActivity.access$3200 on whichever thread executes this Runnable, not necessarily the UI
 * thread.
 */
final class RunnableForwarder3200 implements Runnable {
  private final MainActivity activity;

  private RunnableForwarder3200(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new RunnableForwarder3200(activity);
  }

  @Override
  public void run() {
    MainActivity.access$3200(activity);
  }
}
