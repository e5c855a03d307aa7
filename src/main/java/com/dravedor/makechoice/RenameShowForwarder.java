/*
 * Adapts a dialog's show event to the static MainActivity.onRenameShow, adding an EditText, an
 * AlertDialog and a String label captured when the listener is built.
 */
package com.dravedor.makechoice;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * EditText, dialog and label are fixed at creation; on show they go, in constructor order, with
 * the shown DialogInterface to MainActivity.onRenameShow.
 */
final class RenameShowForwarder implements DialogInterface.OnShowListener {
  private final MainActivity activity;

  private final EditText input;

  /**
   * Kept apart from the DialogInterface that onShow receives; both are passed on, so the handler
   * also gets the typed AlertDialog.
   */
  private final android.support.v7.app.AlertDialog dialog;

  private final String label;

  private RenameShowForwarder(MainActivity activity, EditText input, android.support.v7.app.AlertDialog dialog, String label) {
    this.activity = activity;
    this.input = input;
    this.dialog = dialog;
    this.label = label;
  }

  /**
   * Here the dialog comes before the label, the reverse of RenameTextClickForwarder; the two
   * differ in type, so a swapped call site does not compile.
   */
  public static DialogInterface.OnShowListener create(MainActivity activity, EditText input, android.support.v7.app.AlertDialog dialog, String label) {
    return new RenameShowForwarder(activity, input, dialog, label);
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    MainActivity.onRenameShow(activity, input, dialog, label, dialogInterface);
  }
}
