package com.dravedor.makechoice;

import com.dravedor.makechoice.model.Item;
import com.dravedor.makechoice.model.ItemController;
import com.dravedor.makechoice.model.ItemEvent;

/**
 * Passes the Item and its ItemEvent to MainActivity.access$1300 unchanged; the listener keeps the
 * activity reachable while registered.
 */
final class ItemEventForwarder1300 implements ItemController.OnItemEventListener {
  private final MainActivity activity;

  private ItemEventForwarder1300(MainActivity activity) {
    this.activity = activity;
  }

  public static ItemController.OnItemEventListener create(MainActivity activity) {
    return new ItemEventForwarder1300(activity);
  }

  @Override
  public void onItemEvent(Item item, ItemEvent event) {
    MainActivity.access$1300(activity, item, event);
  }
}
