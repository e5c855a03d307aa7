/*
 * Handles the positive button of the clear confirmation. MainActivity.onClearConfirmClick then
 * empties the controller, whatever which value arrives.
 */
package com.dravedor.makechoice;

import android.content.DialogInterface;

/**
 * Passes the DialogInterface and the which value, the pressed button or item position, to
 * MainActivity.onClearConfirmClick.
 */
final class ClearConfirmClickForwarder implements DialogInterface.OnClickListener {
  private final MainActivity activity;

  private ClearConfirmClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(MainActivity activity) {
    return new ClearConfirmClickForwarder(activity);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // confirm gives the cancel button no listener, so only the positive button reaches this call.
    MainActivity.onClearConfirmClick(activity, dialogInterface, which);
  }
}
