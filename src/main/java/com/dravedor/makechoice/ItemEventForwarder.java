/*
 * Relays each item event from the controller to MainActivity.onItemEvent. There, REMOVED takes the
 * option's row away and other events redraw it, and options are saved for every event except
 * HIGHLIGHTED.
 */
package com.dravedor.makechoice;

import com.dravedor.makechoice.model.Item;
import com.dravedor.makechoice.model.ItemController;
import com.dravedor.makechoice.model.ItemEvent;

/**
 * Passes the Item and its ItemEvent to MainActivity.onItemEvent unchanged; the listener keeps the
 * activity reachable while registered.
 */
final class ItemEventForwarder implements ItemController.OnItemEventListener {
  private final MainActivity activity;

  private ItemEventForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * MainActivity.onCreate passes this as the third argument to the ItemController constructor.
   */
  public static ItemController.OnItemEventListener create(MainActivity activity) {
    return new ItemEventForwarder(activity);
  }

  @Override
  public void onItemEvent(Item item, ItemEvent event) {
    MainActivity.onItemEvent(activity, item, event);
  }
}
