/*
 * Adapts view clicks to the static MainActivity.onRenameTextClick, adding an EditText, a String
 * label and an AlertDialog captured when the listener is built.
 */
package com.dravedor.makechoice;

import android.view.View;
import android.widget.EditText;

/**
 * Binds an EditText, a label and a dialog at creation; every click passes them with the clicked
 * view to MainActivity.onRenameTextClick in that order.
 */
final class RenameTextClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private final EditText input;

  private final String label;

  /**
   * The same dialog and label reach the handler on every click, whatever view was clicked.
   */
  private final android.support.v7.app.AlertDialog dialog;

  private RenameTextClickForwarder(MainActivity activity, EditText input, String label, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.input = input;
    this.label = label;
    this.dialog = dialog;
  }

  /**
   * Here the label comes before the dialog, the reverse of RenameShowForwarder; the two differ in
   * type, so a swapped call site does not compile.
   */
  public static View.OnClickListener create(MainActivity activity, EditText input, String label, android.support.v7.app.AlertDialog dialog) {
    return new RenameTextClickForwarder(activity, input, label, dialog);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onRenameTextClick(activity, input, label, dialog, view);
  }
}
