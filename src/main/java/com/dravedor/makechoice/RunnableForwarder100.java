package com.dravedor.makechoice;

/**
 * Runs MainActivity.access$100 on whichever thread executes this Runnable, not necessarily the UI
 * thread.
 */
final class RunnableForwarder100 implements Runnable {
  private final MainActivity activity;

  private RunnableForwarder100(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new RunnableForwarder100(activity);
  }

  @Override
  public void run() {
    MainActivity.access$100(activity);
  }
}
