/*
 * Builds MainActivity under Robolectric and prints a text sketch of its window, starting from the
 * decor view. text() recurses into view groups and skips anything not visible. It joins children
 * with two spaces inside a horizontal LinearLayout and with a newline everywhere else.
 */
package com.dravedor.makechoice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the app here: MainActivity under Robolectric, its host, printing what the main
 * screen shows. Not a test; run it with mvn test -Dtest=MainScreenLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenLauncher {
  @Test
  public void start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    System.out.println("\n" + text(activity.getWindow().getDecorView()) + "\n");
  }

  /** Visible texts, one line each, but the views of a horizontal row on one line. */
  private static String text(View view) {
    // A view that is not visible hides its whole subtree, so its children are never visited.
    if (view.getVisibility() != View.VISIBLE) {
      return "";
    }
    // CheckBox is tested before TextView because a CheckBox is also a TextView and would otherwise
    // print its label.
    if (view instanceof CheckBox) {
      return ((CheckBox) view).isChecked() ? "[x]" : "[ ]";
    }
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      // An empty text falls back to the hint, so an empty field still shows what it asks for; a
      // null hint gives "".
      CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
      return text == null ? "" : text.toString();
    }
    if (!(view instanceof ViewGroup)) {
      return "";
    }
    ViewGroup group = (ViewGroup) view;
    boolean row = group instanceof LinearLayout
        && ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < group.getChildCount(); i++) {
      String child = text(group.getChildAt(i));
      if (!child.isEmpty()) {
        // A separator goes only between non-empty children: a horizontal row with a checked box
        // and the title "A" yields "[x]  A".
        out.append(out.length() == 0 ? "" : row ? "  " : "\n").append(child);
      }
    }
    return out.toString();
  }
}
