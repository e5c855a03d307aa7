package com.dravedor.makechoice;

import android.content.DialogInterface;

/**
 * Sends dialog dismissal to MainActivity.access$2600 with the dismissed DialogInterface; the
 * listener keeps the activity reachable.
 */
final class DismissForwarder2600 implements DialogInterface.OnDismissListener {
  private final MainActivity activity;

  private DismissForwarder2600(MainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnDismissListener create(MainActivity activity) {
    return new DismissForwarder2600(activity);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    MainActivity.access$2600(activity, dialogInterface);
  }
}
