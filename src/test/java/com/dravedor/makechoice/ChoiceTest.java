/*
 * Robolectric tests of the choose flow, built on ScreenTestBase helpers. They cover the guard when
 * too few rows are checked, the highlight running over checked rows before the result dialog
 * appears, and the result dialog's leave-out, choose-again, share and remove actions. Each test
 * starts the activity and adds rows by title before acting.
 */
package com.dravedor.makechoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.dravedor.makechoice.model.Item;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChoiceTest extends ScreenTestBase {
  /**
   * Clicks choose and idles 10000 before taking dialog(), so a result dialog, if one is coming, is
   * already up.
   */
  private AlertDialog choose() {
    click(R.id.choose);
    idleFor(10000);
    return dialog();
  }

  private static String chosen(AlertDialog dialog) {
    return ((TextView) dialog.findViewById(R.id.resultText)).getText().toString();
  }

  @Test
  public void fewerThanTwoCheckedShowsAToastAndStartsNothing() {
    start();
    add("A", "B");
    // With only A and B added, the toast expected below requires this click to leave fewer than
    // two checked.
    click(box(1));
    AlertDialog last = choose();
    assertEquals(activity.getString(R.string.too_few_checked), ShadowToast.getTextOfLatestToast());
    assertFalse(last.isShowing());
    assertNull(activity.controller.getHighlighted());
  }

  @Test
  public void highlightMovesOverCheckedRowsThenTheResultShowsUnderTheQuestion() {
    start();
    add("A", "B", "C", "D");
    click(box(3));
    click(activity.findViewById(R.id.question));
    enter("Lunch?");
    click(R.id.choose);
    int moves = 0;
    Item last = null;
    // Polls every 100 for at most 50 steps until a dialog shows. highlighted.getData() fails if no
    // item is highlighted on any step, and every highlight must be a checked row, so the unchecked
    // D is never picked.
    for (int step = 0; step < 50 && !dialog().isShowing(); step++, idleFor(100)) {
      Item highlighted = activity.controller.getHighlighted();
      assertTrue(highlighted.getData().checked);
      moves += highlighted != last ? 1 : 0;
      last = highlighted;
    }
    // Requires more than five changes of highlighted item within the polling window.
    assertTrue(moves > 5);
    AlertDialog result = dialog();
    assertTrue(result.isShowing());
    TextView title = (TextView) result.findViewById(android.support.v7.appcompat.R.id.alertTitle);
    assertEquals("Lunch?", title.getText().toString());
    Item chosen = activity.controller.getHighlighted();
    assertEquals(chosen.getData().title, chosen(result));
    // The row index equals the item's position in the controller list.
    int row = activity.controller.getItems().indexOf(chosen);
    assertEquals(ContextCompat.getColor(activity, R.color.highlight),
        ((ColorDrawable) row(row).getBackground()).getColor());

    press(result, DialogInterface.BUTTON_POSITIVE);
    assertNull(activity.controller.getHighlighted());
  }

  @Test
  public void resultLeavesOutChoosesAgainSharesAndRemoves() {
    start();
    add("A", "B", "C");
    AlertDialog result = choose();
    String first = chosen(result);
    // The neutral button unchecks the chosen item without deleting it, leaving two of three
    // checked, so choosing again stays possible.
    press(result, DialogInterface.BUTTON_NEUTRAL);
    assertFalse(activity.controller.find(first).getData().checked);
    assertFalse(result.isShowing());

    result = choose();
    click(result.findViewById(R.id.again));
    assertFalse(result.isShowing());
    idleFor(10000);
    AlertDialog again = dialog();
    // Choose again closes the old dialog and, after idling, shows a new one.
    assertNotSame(result, again);
    assertTrue(again.isShowing());

    String second = chosen(again);
    click(again.findViewById(R.id.share));
    // Shared text as recorded by the base helper: the intent action, a colon, the result title, a
    // newline and the chosen title.
    assertEquals("android.intent.action.SEND:"
        + activity.getString(R.string.result_title) + "\n" + second, sharedText());
    click(again.findViewById(R.id.remove));
    assertFalse(again.isShowing());
    assertNull(activity.controller.find(second));
    // Three rows minus the removed one; the unchecked first item is still listed.
    assertEquals(2, rows());
  }
}
