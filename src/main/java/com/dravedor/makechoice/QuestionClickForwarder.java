package com.dravedor.makechoice;

import android.view.View;

/**
 * Sends each view click to MainActivity.access$3900, keeping the activity reachable while
 * registered.
 */
final class QuestionClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private QuestionClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new QuestionClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    MainActivity.access$3900(activity, view);
  }
}
