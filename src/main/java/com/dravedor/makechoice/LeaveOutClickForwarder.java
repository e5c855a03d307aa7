/*
 * Handles the result dialog's neutral button. MainActivity.onLeaveOutClick unchecks the
 * highlighted option so later choices skip it.
 */
package com.dravedor.makechoice;

import android.content.DialogInterface;

/**
 * Passes the DialogInterface and the which value, the pressed button or item position, to
 * MainActivity.onLeaveOutClick.
 */
final class LeaveOutClickForwarder implements DialogInterface.OnClickListener {
  private final MainActivity activity;

  private LeaveOutClickForwarder(MainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(MainActivity activity) {
    return new LeaveOutClickForwarder(activity);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // The which value is passed on, but onLeaveOutClick does not use it.
    MainActivity.onLeaveOutClick(activity, dialogInterface, which);
  }
}
