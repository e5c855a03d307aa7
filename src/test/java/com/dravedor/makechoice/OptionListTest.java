/*
 * Checks the main list. The saved question and options come back after a restart. Adding refuses
 * empty or duplicate titles. Check marks follow the box, the title and the check-all and
 * check-none buttons.
 */
package com.dravedor.makechoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class OptionListTest extends ScreenTestBase {
  @Test
  public void startShowsTheSavedQuestionAndOptions() {
    start();
    assertEquals("", question().getText().toString());
    assertEquals(activity.getString(R.string.question_hint), question().getHint().toString());
    assertEquals(View.VISIBLE, emptyHint().getVisibility());

    add("Pizza", "Sushi");
    // New options start checked, so this click unchecks Sushi; after the restart Pizza is checked
    // and Sushi is not.
    click(box(1));
    click(question());
    enter("Dinner?");
    restart();

    assertEquals("Dinner?", question().getText().toString());
    assertEquals(2, rows());
    assertEquals("Pizza", title(0));
    assertTrue(box(0).isChecked());
    assertEquals("Sushi", title(1));
    assertFalse(box(1).isChecked());
    assertEquals(View.GONE, emptyHint().getVisibility());
  }

  private TextView question() {
    return (TextView) activity.findViewById(R.id.question);
  }

  @Test
  public void addRefusesEmptyAndKnownTitles() {
    start();
    // While the list is empty, the empty hint itself opens the add dialog.
    click(emptyHint());
    AlertDialog dialog = enter("  ");
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.error_empty), field(dialog).getError());

    // Surrounding spaces are trimmed before saving, which is also why "  " counts as empty.
    enter(" Pizza ");
    assertFalse(dialog.isShowing());
    assertEquals("Pizza", title(0));
    assertTrue(box(0).isChecked());

    click(R.id.add);
    dialog = enter("Pizza");
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.error_exists), field(dialog).getError());
    press(dialog, DialogInterface.BUTTON_NEGATIVE);
    assertEquals(1, rows());
  }

  @Test
  public void checkMarksFollowBoxTitleAndCheckButtons() {
    start();
    add("A", "B", "C");
    // Clicking the title toggles the mark just as the box does: A and B go from checked to
    // unchecked, while C stays checked.
    click(row(0).findViewById(R.id.title));
    click(box(1));
    assertFalse(box(0).isChecked());
    assertFalse(box(1).isChecked());
    assertTrue(box(2).isChecked());

    click(R.id.checkAll);
    assertTrue(box(0).isChecked() && box(1).isChecked());
    click(R.id.checkNone);
    restart();
    for (int i = 0; i < 3; i++) {
      assertFalse(box(i).isChecked());
    }
  }
}
