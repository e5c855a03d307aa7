/*
 * Turns the closing of the add-option dialog into a call of MainActivity.onAddDismiss, which hides
 * the soft keyboard.
 */
package com.dravedor.makechoice;

import android.content.DialogInterface;

/**
 * Sends dialog dismissal to MainActivity.onAddDismiss with the dismissed DialogInterface; the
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
    // The DialogInterface is passed along, but onAddDismiss acts only on the activity.
    MainActivity.onAddDismiss(activity, dialogInterface);
  }
}
