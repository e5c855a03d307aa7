/*
 * Keeps an ordered list of items and changes them for the UI, reporting each step through three
 * listeners: the pair listener on add, the select listener when select picks an item, and the
 * event listener for CHANGED, HIGHLIGHTED and REMOVED. At most one item is highlighted at a time,
 * tracked both by the highlighted field and by each Item's flag. One Random drives select,
 * moveHighlight and teams. No method takes a lock.
 */
package com.dravedor.makechoice.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Holds the options in order and the rules of the choice: unchecked items are never highlighted,
 * selected or put in a team. Every change is told to the listeners.
 */
public class ItemController {
  public interface OnItemSelectListener {
    void onItemSelect(Item item);
  }

  public interface OnItemPairListener {
    void onItemPair(Item item, ItemData data);
  }

  public interface OnItemEventListener {
    void onItemEvent(Item item, ItemEvent event);
  }

  private final List<Item> items = new ArrayList<>();

  private final Random random = new Random();

  private final OnItemSelectListener selectListener;

  private final OnItemPairListener pairListener;

  private final OnItemEventListener eventListener;

  /**
   * The single highlighted item, or null for none; it changes through highlight, except in remove.
   */
  private Item highlighted;

  public ItemController(OnItemSelectListener selectListener, OnItemPairListener pairListener,
      OnItemEventListener eventListener) {
    this.selectListener = selectListener;
    this.pairListener = pairListener;
    this.eventListener = eventListener;
  }

  /**
   * A read-only view, not a copy: later adds and removes show through it.
   */
  public List<Item> getItems() {
    return Collections.unmodifiableList(items);
  }

  /**
   * Appends without checking for a duplicate title; the pair listener gets the new item and the
   * same data object, and no CHANGED event is sent.
   */
  public Item add(ItemData data) {
    Item item = new Item(data);
    items.add(item);
    pairListener.onItemPair(item, data);
    return item;
  }

  /**
   * Linear scan that returns the first item with an equal title, so when titles repeat the later
   * ones are never found; null when none match.
   */
  public Item find(String title) {
    for (Item item : items) {
      if (item.getData().title.equals(title)) {
        return item;
      }
    }
    return null;
  }

  public void rename(Item item, String title) {
    item.getData().title = title;
    eventListener.onItemEvent(item, ItemEvent.CHANGED);
  }

  /**
   * Unchecking the highlighted item clears the highlight first, so listeners see HIGHLIGHTED for
   * it before CHANGED. CHANGED is sent even when the value does not change.
   */
  public void setChecked(Item item, boolean checked) {
    item.getData().checked = checked;
    if (!checked && item == highlighted) {
      clearHighlight();
    }
    eventListener.onItemEvent(item, ItemEvent.CHANGED);
  }

  public void setAllChecked(boolean checked) {
    for (Item item : items) {
      setChecked(item, checked);
    }
  }

  /**
   * Drops the highlight reference directly rather than through highlight, so no HIGHLIGHTED event
   * is sent; REMOVED is sent even if the item was not in the list.
   */
  public void remove(Item item) {
    if (item == highlighted) {
      highlighted = null;
    }
    items.remove(item);
    eventListener.onItemEvent(item, ItemEvent.REMOVED);
  }

  public void clear() {
    // Iterates over a copy because remove takes items out of the list being walked, which would
    // otherwise throw ConcurrentModificationException.
    for (Item item : new ArrayList<>(items)) {
      remove(item);
    }
  }

  public int countChecked() {
    return checkedItems().size();
  }

  public Item getHighlighted() {
    return highlighted;
  }

  /** Moves the highlight to a checked item other than the highlighted one, if there is one. */
  public void moveHighlight() {
    List<Item> others = checkedItems();
    // When nothing is highlighted this removes nothing. Example: with A, B and C checked and B
    // highlighted, it picks A or C with equal odds; with only B checked, nothing moves.
    others.remove(highlighted);
    if (!others.isEmpty()) {
      highlight(others.get(random.nextInt(others.size())));
    }
  }

  public void clearHighlight() {
    highlight(null);
  }

  /** Highlights a random checked item and hands it to the select listener; nothing when none is checked. */
  public void select() {
    List<Item> checked = checkedItems();
    if (!checked.isEmpty()) {
      // Uniform pick. If the pick is already highlighted, highlight sends no event, but the select
      // listener is still called.
      Item item = checked.get(random.nextInt(checked.size()));
      highlight(item);
      selectListener.onItemSelect(item);
    }
  }

  /** The checked items shuffled and dealt in turn into count lists. */
  public List<List<Item>> teams(int count) {
    List<Item> checked = checkedItems();
    // Shuffles the fresh list from checkedItems, leaving the controller's order untouched.
    Collections.shuffle(checked, random);
    List<List<Item>> teams = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      teams.add(new ArrayList<Item>());
    }
    // Dealing by i % count keeps team sizes within one of each other: 5 checked into 2 teams gives
    // shuffled positions 0, 2 and 4 to the first team and 1 and 3 to the second. A count of zero
    // with any item checked throws ArithmeticException.
    for (int i = 0; i < checked.size(); i++) {
      teams.get(i % count).add(checked.get(i));
    }
    return teams;
  }

  /**
   * Returns a new list on each call, so callers may remove from it or shuffle it.
   */
  private List<Item> checkedItems() {
    List<Item> checked = new ArrayList<>();
    for (Item item : items) {
      if (item.getData().checked) {
        checked.add(item);
      }
    }
    return checked;
  }

  private void highlight(Item item) {
    Item old = highlighted;
    // Also covers clearing when nothing is highlighted, in which case no events fire.
    if (old == item) {
      return;
    }
    highlighted = item;
    // The old item is switched off and reported before the new one is switched on.
    if (old != null) {
      old.highlighted = false;
      eventListener.onItemEvent(old, ItemEvent.HIGHLIGHTED);
    }
    if (item != null) {
      item.highlighted = true;
      eventListener.onItemEvent(item, ItemEvent.HIGHLIGHTED);
    }
  }
}
