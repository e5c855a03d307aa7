/*
 * Relays the Item the controller selects to MainActivity.onItemSelect, which opens the result
 * dialog showing that option's title.
 */
package com.dravedor.makechoice;

import com.dravedor.makechoice.model.Item;
import com.dravedor.makechoice.model.ItemController;

/**
 * Passes each selected Item to MainActivity.onItemSelect; the activity stays reachable while the
 * controller holds this listener.
 */
final class ItemSelectForwarder implements ItemController.OnItemSelectListener {
  private final MainActivity activity;

  private ItemSelectForwarder(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * MainActivity.onCreate passes this as the first argument to the ItemController constructor.
   */
  public static ItemController.OnItemSelectListener create(MainActivity activity) {
    return new ItemSelectForwarder(activity);
  }

  @Override
  public void onItemSelect(Item item) {
    MainActivity.onItemSelect(activity, item);
  }
}
