package com.dravedor.makechoice;

import android.content.DialogInterface;

/**
 * Sends dialog dismissal to MainActivity.access$3000 with the dismissed DialogInterface; the
 * listener keeps the activity reachable.
 */
final class AddDismissForwarder implements DialogInterface.OnDismissListener {
  private final MainActivity activity;

  private AddDismissForwarder(MainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnDismissListener create(MainActivity activity) {
    return new AddDismissForwarder(activity);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    MainActivity.access$3000(activity, dialogInterface);
  }
}
