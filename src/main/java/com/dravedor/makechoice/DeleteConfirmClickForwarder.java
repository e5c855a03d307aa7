/*
 * Handles the positive button of a delete confirmation. The option's title, captured when the row
 * menu was used, reaches MainActivity.onDeleteConfirmClick, which removes the option found under
 * that title.
 */
package com.dravedor.makechoice;

import android.content.DialogInterface;

/**
 * The label is fixed at creation; each press passes it, the DialogInterface and the which value to
 * MainActivity.onDeleteConfirmClick.
 */
final class DeleteConfirmClickForwarder implements DialogInterface.OnClickListener {
  private final MainActivity activity;

  private final String label;

  private DeleteConfirmClickForwarder(MainActivity activity, String label) {
    this.activity = activity;
    this.label = label;
  }

  public static DialogInterface.OnClickListener create(MainActivity activity, String label) {
    return new DeleteConfirmClickForwarder(activity, label);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // The title is kept rather than the Item, so the option is looked up by title again when the
    // button is pressed.
    MainActivity.onDeleteConfirmClick(activity, label, dialogInterface, which);
  }
}
