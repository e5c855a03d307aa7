package com.dravedor.makechoice;

import android.content.DialogInterface;

/**
 * Passes the DialogInterface and the which value, the pressed button or item position, to
 * MainActivity.access$1900.
 */
final class ClickForwarder1900 implements DialogInterface.OnClickListener {
  private final MainActivity activity;

  private ClickForwarder1900(MainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(MainActivity activity) {
    return new ClickForwarder1900(activity);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    MainActivity.access$1900(activity, dialogInterface, which);
  }
}
