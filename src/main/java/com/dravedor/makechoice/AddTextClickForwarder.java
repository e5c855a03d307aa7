/*
 * Replaces the add dialog's own OK handling. MainActivity.onAddTextClick runs addOption, which
 * dismisses only for a valid title, so an empty or duplicate entry leaves the dialog open with an
 * error on the field.
 */
package com.dravedor.makechoice;

import android.view.View;
import android.widget.EditText;

/**
 * The EditText and dialog are fixed at creation; each click passes them, then the clicked view, to
 * MainActivity.onAddTextClick.
 */
final class AddTextClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private final EditText input;

  private final android.support.v7.app.AlertDialog dialog;

  private AddTextClickForwarder(MainActivity activity, EditText input, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.input = input;
    this.dialog = dialog;
  }

  /**
   * onAddShow makes a new one each time, bound to that dialog and its field.
   */
  public static View.OnClickListener create(MainActivity activity, EditText input, android.support.v7.app.AlertDialog dialog) {
    return new AddTextClickForwarder(activity, input, dialog);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onAddTextClick(activity, input, dialog, view);
  }
}
