/*
 * Relays each Item that the controller pairs with its ItemData to MainActivity.onItemPair. That
 * builds a row view for the option and appends it to the options list.
 */
package com.dravedor.makechoice;

import com.dravedor.makechoice.model.Item;
import com.dravedor.makechoice.model.ItemController;
import com.dravedor.makechoice.model.ItemData;

/**
 * Passes the paired Item and ItemData to MainActivity.onItemPair in the same order; the listener
 * keeps the activity reachable.
 */
final class ItemPairForwarder implements ItemController.OnItemPairListener {
  private final MainActivity activity;

  private ItemPairForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * MainActivity.onCreate passes this as the second argument to the ItemController constructor.
   */
  public static ItemController.OnItemPairListener create(MainActivity activity) {
    return new ItemPairForwarder(activity);
  }

  @Override
  public void onItemPair(Item item, ItemData data) {
    MainActivity.onItemPair(activity, item, data);
  }
}
