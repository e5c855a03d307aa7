/*
 * Adapts view clicks to the static MainActivity.onTeamsCloseClick handler, adding one AlertDialog
 * that is captured when the listener is built.
 */
package com.dravedor.makechoice;

import android.view.View;

/**
 * The dialog is fixed at creation and passed, with the clicked view, to
 * MainActivity.onTeamsCloseClick on every click.
 */
final class TeamsCloseClickForwarder implements View.OnClickListener {
  private final MainActivity activity;

  private final android.support.v7.app.AlertDialog dialog;

  private TeamsCloseClickForwarder(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  /**
   * The dialog is stored as given, with no null check; each call returns a new listener.
   */
  public static View.OnClickListener create(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
    return new TeamsCloseClickForwarder(activity, dialog);
  }

  @Override
  public void onClick(View view) {
    MainActivity.onTeamsCloseClick(activity, dialog, view);
  }
}
