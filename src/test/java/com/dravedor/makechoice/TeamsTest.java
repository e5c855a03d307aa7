/*
 * Drives the teams dialog, which opens only when at least two options are checked and offers count
 * buttons for 2 to 5 teams. A count animates a shuffle of frames and then deals every checked
 * option into teams exactly once. frames() samples the text twenty times, 100 ms apart, so a
 * result above one proves that the text changed while animating. Share hands the shown text to a
 * send chooser, and close stops any further frames.
 */
package com.dravedor.makechoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TeamsTest extends ScreenTestBase {
  private AlertDialog openTeams() {
    click(R.id.teams);
    return dialog();
  }

  /**
   * Child i of teamsCounts is the button for i + 2 teams, as the first test checks.
   */
  private static View count(AlertDialog dialog, int i) {
    return ((ViewGroup) dialog.findViewById(R.id.teamsCounts)).getChildAt(i);
  }

  private static String text(AlertDialog dialog) {
    return ((TextView) dialog.findViewById(R.id.teamsText)).getText().toString();
  }

  /** How many different texts the frames of the shuffle showed. */
  private static int frames(AlertDialog dialog) {
    Set<String> shown = new HashSet<>();
    // Twenty samples at 100 ms each cover two seconds of frames.
    for (int i = 0; i < 20; i++) {
      shown.add(text(dialog));
      idleFor(100);
    }
    return shown.size();
  }

  @Test
  public void fewerThanTwoCheckedShowsAToastElseTheCountButtons() {
    start();
    add("A", "B");
    click(box(1));
    AlertDialog last = openTeams();
    assertEquals(activity.getString(R.string.too_few_checked), ShadowToast.getTextOfLatestToast());
    // No teams dialog opens here, so dialog() returns an earlier dialog that is already closed.
    assertFalse(last.isShowing());
    click(box(1));
    AlertDialog teams = openTeams();
    assertTrue(teams.isShowing());
    for (int i = 0; i < 4; i++) {
      assertEquals(String.valueOf(i + 2), ((TextView) count(teams, i)).getText().toString());
    }
  }

  @Test
  public void aCountDealsEveryCheckedOptionOnceOrIsRefused() {
    start();
    add("A", "B", "C", "D", "E");
    click(box(4));
    AlertDialog teams = openTeams();
    // Button 1 asks for 3 teams; four checked options dealt into three teams give sizes 2, 1 and
    // 1, with the larger team first.
    click(count(teams, 1));
    assertTrue(frames(teams) > 1);
    String[] lines = text(teams).split("\n");
    assertEquals(3, lines.length);
    List<String> dealt = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      assertTrue(lines[i].startsWith("Team " + (i + 1) + ": "));
      // substring(8) drops the prefix "Team n: ", which is eight characters long for a
      // single-digit n.
      List<String> team = Arrays.asList(lines[i].substring(8).split(", "));
      assertEquals(i == 0 ? 2 : 1, team.size());
      dealt.addAll(team);
    }
    Collections.sort(dealt);
    assertEquals(Arrays.asList("A", "B", "C", "D"), dealt);

    String before = text(teams);
    // Button 3 asks for 5 teams, more than the four checked options, so a toast refuses it and the
    // text stays the same even after two seconds.
    click(count(teams, 3));
    assertEquals(activity.getString(R.string.too_many_teams), ShadowToast.getTextOfLatestToast());
    idleFor(2000);
    assertEquals(before, text(teams));
  }

  @Test
  public void shuffleShareAndCloseWhichStopsTheFrames() {
    start();
    add("A", "B", "C");
    AlertDialog teams = openTeams();
    click(count(teams, 0));
    // Lets the first shuffle finish before the next one is started.
    idleFor(2000);
    click(teams.findViewById(R.id.shuffle));
    assertTrue(frames(teams) > 1);
    // Three options split into two teams give two lines.
    assertEquals(2, text(teams).split("\n").length);
    click(teams.findViewById(R.id.teamsShare));
    assertEquals("android.intent.action.SEND:" + text(teams), sharedText());

    click(count(teams, 0));
    String frame = text(teams);
    click(teams.findViewById(R.id.teamsClose));
    assertFalse(teams.isShowing());
    // After close, advancing the clock leaves the last frame unchanged, which shows that no frame
    // keeps running.
    idleFor(2000);
    assertEquals(frame, text(teams));
  }
}
