package com.dravedor.makechoice;

import android.view.View;

/**
 * The dialog is fixed at creation and passed, with the clicked view, to MainActivity.access$400 on
 * every click.
 */
final class ClickForwarder400 implements View.OnClickListener {
  private final MainActivity activity;

  private final android.support.v7.app.AlertDialog dialog;

  private ClickForwarder400(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
    return new ClickForwarder400(activity, dialog);
  }

  @Override
  public void onClick(View view) {
    MainActivity.access$400(activity, dialog, view);
  }
}
