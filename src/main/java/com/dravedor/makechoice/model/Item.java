/*
 * Pairs an ItemData with a highlight flag that only code in this package, such as ItemController,
 * can set.
 */
package com.dravedor.makechoice.model;

/**
 * One option inside the controller: its saved data and whether it is highlighted now.
 */
public class Item {
  private final ItemData data;

  boolean highlighted;

  Item(ItemData data) {
    this.data = data;
  }

  public ItemData getData() {
    return data;
  }

  public boolean isHighlighted() {
    return highlighted;
  }
}
