package com.dravedor.makechoice;

/**
 * Runs MainActivity.access$2500 on whichever thread executes this Runnable, not necessarily the UI
 * thread.
 */
final class RunnableForwarder2500 implements Runnable {
  private final MainActivity activity;

  private RunnableForwarder2500(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new RunnableForwarder2500(activity);
  }

  @Override
  public void run() {
    MainActivity.access$2500(activity);
  }
}
