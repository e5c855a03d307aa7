/*
 * Tests ItemController directly, without Android, recording each callback it fires as a string in
 * events. The three lambdas log selection, pairing and item events, so a test can compare the
 * exact order in which a call fired them.
 */
package com.dravedor.makechoice.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ItemControllerTest {
  private final List<String> events = new ArrayList<>();

  /**
   * The callbacks are given in constructor order: select, pair with data, and an item event logged
   * by the event's string form and the title.
   */
  private final ItemController controller = new ItemController(
      item -> events.add("select " + item.getData().title),
      (item, data) -> events.add("pair " + data.title),
      (item, event) -> events.add(event + " " + item.getData().title));

  private Item add(String title, boolean checked) {
    ItemData data = new ItemData();
    data.title = title;
    data.checked = checked;
    return controller.add(data);
  }

  @Test
  public void uncheckedItemsAreNeverHighlightedSelectedOrInATeam() {
    Item a = add("A", true);
    Item b = add("B", true);
    add("C", false);
    // With only A and B checked, each move has to land on the other checked item, and every
    // two-team split must put A and B in separate teams.
    for (int i = 0; i < 50; i++) {
      Item old = controller.getHighlighted();
      controller.moveHighlight();
      assertNotSame(old, controller.getHighlighted());
      assertTrue(controller.getHighlighted().getData().checked);
      controller.select();
      assertTrue(controller.getHighlighted().getData().checked);
      List<List<Item>> teams = controller.teams(2);
      assertEquals(1, teams.get(0).size());
      assertTrue(teams.get(0).contains(a) ? teams.get(1).contains(b) : teams.get(1).contains(a));
    }
  }

  @Test
  public void eachChangeFiresItsEvent() {
    Item a = add("A", true);
    add("B", true);
    controller.select();
    Item chosen = controller.getHighlighted();
    events.clear();
    // Unchecking the highlighted item fires HIGHLIGHTED and then CHANGED, and leaves nothing
    // highlighted.
    controller.setChecked(chosen, false);
    String title = chosen.getData().title;
    assertEquals(Arrays.asList("HIGHLIGHTED " + title, "CHANGED " + title), events);
    assertNull(controller.getHighlighted());
    assertFalse(chosen.isHighlighted());

    events.clear();
    controller.rename(a, "X");
    controller.clear();
    // rename fires CHANGED with the new title, and clear fires one REMOVED per item in list order.
    assertEquals(Arrays.asList("CHANGED X", "REMOVED X", "REMOVED B"), events);
    assertEquals(0, controller.countChecked());
    events.clear();
    // With no items left, select fires nothing.
    controller.select();
    assertTrue(events.isEmpty());
  }
}
