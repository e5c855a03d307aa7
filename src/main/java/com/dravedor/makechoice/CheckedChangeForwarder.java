package com.dravedor.makechoice;

import android.widget.CompoundButton;

/**
 * Row and item are fixed at creation; each toggle passes them, the button and the new checked
 * state to MainActivity.ItemRow.onCheckedChange.
 */
final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
  private final MainActivity.ItemRow row;

  private final MainActivity.ItemHandler item;

  private CheckedChangeForwarder(MainActivity.ItemRow row, MainActivity.ItemHandler item) {
    this.row = row;
    this.item = item;
  }

  public static CompoundButton.OnCheckedChangeListener create(MainActivity.ItemRow row, MainActivity.ItemHandler item) {
    return new CheckedChangeForwarder(row, item);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    MainActivity.ItemRow.onCheckedChange(row, item, button, isChecked);
  }
}
