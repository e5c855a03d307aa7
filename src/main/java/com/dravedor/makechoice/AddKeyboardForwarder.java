/*
 * Wraps MainActivity.onAddKeyboard as a task that showInputDialog posts on the add dialog's text
 * field, so the keyboard opens after the dialog is shown.
 */
package com.dravedor.makechoice;

/**
 * Runs MainActivity.onAddKeyboard on whichever thread executes this Runnable, not necessarily the
 * UI thread.
 */
final class AddKeyboardForwarder implements Runnable {
  private final MainActivity activity;

  private AddKeyboardForwarder(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new AddKeyboardForwarder(activity);
  }

  @Override
  public void run() {
    MainActivity.onAddKeyboard(activity);
  }
}
