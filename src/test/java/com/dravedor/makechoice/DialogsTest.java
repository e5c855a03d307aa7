/*
 * Drives MainActivity's dialogs through the ScreenTestBase helpers: the what's-new list, the
 * question dialog and the about box. Each test starts the screen, takes the latest dialog and
 * asserts its texts and whether it still shows.
 */
package com.dravedor.makechoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class DialogsTest extends ScreenTestBase {
  /**
   * Reads a dialog view by id as a string; the cast means the id must name a TextView.
   */
  private static String text(AlertDialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  @Test
  public void whatsNewOpensByItselfOnceAVersionAndOnTheButton() {
    start();
    AlertDialog whatsNew = dialog();
    assertTrue(whatsNew.isShowing());
    ListView list = (ListView) whatsNew.findViewById(R.id.whatsNewList);
    assertTrue(list.getAdapter() instanceof WhatsNewAdapter);
    // The first row of the what's-new adapter is not enabled, so it cannot be tapped, and its
    // title view holds the first whatsnew_titles entry.
    assertFalse(list.getAdapter().isEnabled(0));
    TextView title = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.textViewTitle);
    assertEquals(activity.getResources().getStringArray(R.array.whatsnew_titles)[0], title.getText());
    click(whatsNew.findViewById(R.id.whatsNewClose));
    assertFalse(whatsNew.isShowing());

    restart();
    // After the restart the latest dialog is still the closed one, so the list did not open again
    // by itself; only the whatsNew button shows it again.
    assertSame(whatsNew, dialog());
    click(R.id.whatsNew);
    assertTrue(dialog().isShowing());
  }

  @Test
  public void questionRefusesEmptyAndShowsAtTheTop() {
    start();
    click(activity.findViewById(R.id.question));
    // A single space counts as empty, so the dialog stays open with the error on its field.
    AlertDialog dialog = enter(" ");
    assertEquals(activity.getString(R.string.error_question_empty), field(dialog).getError());
    enter("Lunch?");
    assertFalse(dialog.isShowing());
    assertEquals("Lunch?", ((TextView) activity.findViewById(R.id.question)).getText().toString());
  }

  @Test
  public void aboutShowsTheNameAndVersionName() {
    start();
    click(R.id.about);
    assertEquals(activity.getString(R.string.app_name),
        text(dialog(), android.support.v7.appcompat.R.id.alertTitle));
    assertEquals("Version 1.0", text(dialog(), android.R.id.message));
  }
}
