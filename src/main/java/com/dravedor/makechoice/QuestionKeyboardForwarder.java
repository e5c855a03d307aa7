/*
 * Wraps one call to the static MainActivity.onQuestionKeyboard in a Runnable bound to a single
 * activity; no state changes between runs.
 */
package com.dravedor.makechoice;

/**
 * Runs MainActivity.onQuestionKeyboard on whichever thread executes this Runnable, not necessarily
 * the UI thread.
 */
final class QuestionKeyboardForwarder implements Runnable {
  private final MainActivity activity;

  private QuestionKeyboardForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new Runnable on every call.
   */
  public static Runnable create(MainActivity activity) {
    return new QuestionKeyboardForwarder(activity);
  }

  @Override
  public void run() {
    MainActivity.onQuestionKeyboard(activity);
  }
}
