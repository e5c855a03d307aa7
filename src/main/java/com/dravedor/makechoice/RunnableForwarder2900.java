package com.dravedor.makechoice;

/**
 * Runs MainActivity.access$2900 on whichever thread executes this Runnable, not necessarily the UI
 * thread.
 */
final class RunnableForwarder2900 implements Runnable {
  private final MainActivity activity;

  private RunnableForwarder2900(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new RunnableForwarder2900(activity);
  }

  @Override
  public void run() {
    MainActivity.access$2900(activity);
  }
}
