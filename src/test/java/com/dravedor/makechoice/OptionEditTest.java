/*
 * Covers the per-row popup menu with rename and delete, and the clear button, and checks that
 * edits and deletions outlast a restart. pick() taps the row's menu view and then fires the chosen
 * item on activity.popup. The popup must therefore have been set by that tap before it is used.
 */
package com.dravedor.makechoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;

import org.junit.Test;

public class OptionEditTest extends ScreenTestBase {
  /** Opens the row's "⋮" menu and picks an entry, as a tap would. */
  private void pick(int row, int id) {
    click(row(row).findViewById(R.id.menu));
    // performIdentifierAction runs the item's action without drawing the menu; idle() then lets
    // posted work, such as showing the dialog, run.
    activity.popup.getMenu().performIdentifierAction(id, 0);
    idle();
  }

  @Test
  public void rowMenuOffersRenameAndDeleteAndIsForgottenOnDismiss() {
    start();
    add("A");
    click(row(0).findViewById(R.id.menu));
    Menu menu = activity.popup.getMenu();
    assertEquals(2, menu.size());
    assertEquals(activity.getString(R.string.rename), menu.findItem(R.id.rename).getTitle());
    assertEquals(activity.getString(R.string.delete), menu.findItem(R.id.delete).getTitle());
    activity.popup.dismiss();
    idle();
    // Dismissing sets activity.popup back to null, so a closed menu is not kept.
    assertNull(activity.popup);
  }

  @Test
  public void renameRefusesEmptyAndOtherTitlesAndSaves() {
    start();
    add("A", "B");
    pick(0, R.id.rename);
    AlertDialog dialog = dialog();
    assertEquals("A", field(dialog).getText().toString());
    // An empty title and a title that another row already has are both refused with an error, and
    // the dialog stays open; "C" is new, so it is saved.
    enter("");
    assertEquals(activity.getString(R.string.error_empty), field(dialog).getError());
    enter("B");
    assertEquals(activity.getString(R.string.error_exists), field(dialog).getError());
    assertTrue(dialog.isShowing());
    enter("C");
    assertFalse(dialog.isShowing());
    assertEquals("C", title(0));
    restart();
    assertEquals("C", title(0));
    assertEquals("B", title(1));
  }

  @Test
  public void deleteAsksFirstAndBringsBackTheEmptyHint() {
    start();
    add("A");
    pick(0, R.id.delete);
    // The negative button cancels and leaves the row in place; only the positive one deletes it.
    press(dialog(), DialogInterface.BUTTON_NEGATIVE);
    assertEquals(1, rows());
    pick(0, R.id.delete);
    press(dialog(), DialogInterface.BUTTON_POSITIVE);
    assertEquals(0, rows());
    assertEquals(View.VISIBLE, emptyHint().getVisibility());
    restart();
    assertEquals(0, rows());
  }

  @Test
  public void clearAsksFirstThenRemovesEveryOption() {
    start();
    add("A", "B");
    click(R.id.clear);
    press(dialog(), DialogInterface.BUTTON_NEGATIVE);
    assertEquals(2, rows());
    click(R.id.clear);
    press(dialog(), DialogInterface.BUTTON_POSITIVE);
    assertEquals(0, rows());
    assertEquals(View.VISIBLE, emptyHint().getVisibility());
  }
}
