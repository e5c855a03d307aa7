/*
 * Adapts a dialog's show event to the static MainActivity.onQuestionShow, adding an EditText and
 * an AlertDialog captured when the listener is built.
 */
package com.dravedor.makechoice;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The EditText and dialog are fixed at creation; when the dialog shows, both go with the shown
 * DialogInterface to MainActivity.onQuestionShow.
 */
final class QuestionShowForwarder implements DialogInterface.OnShowListener {
  private final MainActivity activity;

  private final EditText input;

  /**
   * Kept apart from the DialogInterface that onShow receives; both are passed on, so the handler
   * also gets the typed AlertDialog.
   */
  private final android.support.v7.app.AlertDialog dialog;

  private QuestionShowForwarder(MainActivity activity, EditText input, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.input = input;
    this.dialog = dialog;
  }

  /**
   * Arguments are stored as given, with no null checks.
   */
  public static DialogInterface.OnShowListener create(MainActivity activity, EditText input, android.support.v7.app.AlertDialog dialog) {
    return new QuestionShowForwarder(activity, input, dialog);
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    MainActivity.onQuestionShow(activity, input, dialog, dialogInterface);
  }
}
