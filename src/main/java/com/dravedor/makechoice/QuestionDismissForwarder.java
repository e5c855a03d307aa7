/*
 * Adapts a DialogInterface dismissal to the static MainActivity.onQuestionDismiss handler, with
 * the activity bound at creation as the first argument.
 */
package com.dravedor.makechoice;

import android.content.DialogInterface;

/**
 * Sends dialog dismissal to MainActivity.onQuestionDismiss with the dismissed DialogInterface; the
 * listener keeps the activity reachable.
 */
final class QuestionDismissForwarder implements DialogInterface.OnDismissListener {
  private final MainActivity activity;

  private QuestionDismissForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so every listener comes from here, one new object per call.
   */
  public static DialogInterface.OnDismissListener create(MainActivity activity) {
    return new QuestionDismissForwarder(activity);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    MainActivity.onQuestionDismiss(activity, dialogInterface);
  }
}
