/*
 * Adapts view clicks to the static MainActivity.onQuestionClick handler, passing the activity
 * fixed at creation before the clicked view.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.onQuestionClick, keeping the activity reachable while
 * registered.
 */
final class QuestionClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private QuestionClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener over the given activity.
   */
  public static View.OnClickListener create(MainActivity activity) {
    return new QuestionClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onQuestionClick(activity, view);
  }
}
