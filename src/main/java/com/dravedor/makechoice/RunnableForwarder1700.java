package com.dravedor.makechoice;

/**
 * Runs MainActivity.access$1700 on whichever thread executes this Runnable, not necessarily the UI
 * thread.
 */
final class RunnableForwarder1700 implements Runnable {
  private final MainActivity activity;

  private RunnableForwarder1700(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new RunnableForwarder1700(activity);
  }

  @Override
  public void run() {
    MainActivity.access$1700(activity);
  }
}
