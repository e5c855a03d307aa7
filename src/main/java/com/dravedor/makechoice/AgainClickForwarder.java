/*
 * Handles the again view in the result dialog. Through MainActivity.onAgainClick it closes that
 * result dialog and starts a new choice.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * The dialog is fixed at creation and passed, with the clicked view, to MainActivity.onAgainClick
 * on every click.
 */
final class AgainClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private final android.support.v7.app.AlertDialog dialog;

  private AgainClickForwarder(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
    // showResult calls this only after resultDialog is created, so the dialog already exists.
    return new AgainClickForwarder(activity, dialog);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onAgainClick(activity, dialog, view);
  }
}
