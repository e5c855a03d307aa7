package com.dravedor.makechoice;

import android.content.DialogInterface;

/**
 * Sends dialog dismissal to MainActivity.access$3000 with the dismissed DialogInterface; the
 * listener keeps the activity reachable.
 */
final class DismissForwarder3000 implements DialogInterface.OnDismissListener {
  private final MainActivity activity;

  private DismissForwarder3000(MainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnDismissListener create(MainActivity activity) {
    return new DismissForwarder3000(activity);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    MainActivity.access$3000(activity, dialogInterface);
  }
}
