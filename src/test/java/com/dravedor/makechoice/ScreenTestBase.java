/*
 * Base for the screen tests. start() builds MainActivity through a Robolectric controller and
 * keeps both, and the helpers click, type into and read views of that activity. Every action ends
 * with idle(), which runs posted main-looper work so that dialogs and layout changes can be
 * asserted at once. restart() tears down the old activity and builds a new one, so any state seen
 * afterwards must have been saved.
 */
package com.dravedor.makechoice;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts MainActivity under Robolectric and drives it through its views, as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
  /**
   * Controller of the current activity; restart() needs it to pause, stop and destroy that
   * activity.
   */
  ActivityController<MainActivity> screen;

  MainActivity activity;

  void start() {
    screen = Robolectric.buildActivity(MainActivity.class).setup();
    activity = screen.get();
    idle();
  }

  void restart() {
    // Pause, stop and destroy run in that order before a new activity is built.
    screen.pause().stop().destroy();
    start();
  }

  static void idle() {
    shadowOf(getMainLooper()).idle();
  }

  /**
   * Advances the main looper's clock by millis and runs the delayed posts that fall due within it;
   * the timed frames rely on this.
   */
  static void idleFor(long millis) {
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  static AlertDialog dialog() {
    // This is the latest dialog shown at all, not only an open one, so it may already be
    // dismissed.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  static void press(AlertDialog dialog, int which) {
    dialog.getButton(which).performClick();
    idle();
  }

  static EditText field(AlertDialog dialog) {
    ViewGroup custom = (ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom);
    // The field is the first child of the alert's custom view frame; a dialog without a custom
    // view fails here.
    return (EditText) custom.getChildAt(0);
  }

  /** Types into the latest dialog's field and presses its positive button. */
  static AlertDialog enter(String text) {
    AlertDialog dialog = dialog();
    field(dialog).setText(text);
    press(dialog, DialogInterface.BUTTON_POSITIVE);
    return dialog;
  }

  static void click(View view) {
    view.performClick();
    idle();
  }

  void click(int id) {
    click(activity.findViewById(id));
  }

  void add(String... titles) {
    for (String title : titles) {
      click(R.id.add);
      enter(title);
    }
  }

  int rows() {
    return activity.optionsLayout.getChildCount();
  }

  View row(int i) {
    return activity.optionsLayout.getChildAt(i);
  }

  String title(int i) {
    return ((TextView) row(i).findViewById(R.id.title)).getText().toString();
  }

  CheckBox box(int i) {
    return (CheckBox) row(i).findViewById(R.id.checkBox);
  }

  View emptyHint() {
    return activity.findViewById(R.id.emptyHint);
  }

  /** The text that the last started chooser hands on. */
  String sharedText() {
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // Gives "action:text" from the intent wrapped in the chooser, for example
    // "android.intent.action.SEND:x" when the text is x.
    return send.getAction() + ":" + send.getStringExtra(Intent.EXTRA_TEXT);
  }
}
