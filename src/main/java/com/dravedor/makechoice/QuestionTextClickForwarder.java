/*
 * Adapts view clicks to the static MainActivity.onQuestionTextClick, adding an EditText and an
 * AlertDialog captured when the listener is built.
 */
package com.dravedor.makechoice;

import android.view.View;
import android.widget.EditText;

/**
 * The EditText and dialog are fixed at creation; each click passes them, then the clicked view, to
 * MainActivity.onQuestionTextClick.
 */
final class QuestionTextClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private final EditText input;

  /**
   * The same dialog reaches the handler on every click, whatever view was clicked.
   */
  private final android.support.v7.app.AlertDialog dialog;

  private QuestionTextClickForwarder(MainActivity activity, EditText input, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.input = input;
    this.dialog = dialog;
  }

  /**
   * Arguments are stored as given, with no null checks; each call returns a new listener.
   */
  public static View.OnClickListener create(MainActivity activity, EditText input, android.support.v7.app.AlertDialog dialog) {
    return new QuestionTextClickForwarder(activity, input, dialog);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onQuestionTextClick(activity, input, dialog, view);
  }
}
