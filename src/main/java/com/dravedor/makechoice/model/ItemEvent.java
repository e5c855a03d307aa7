/*
 * Passed, with the item, to ItemController's event listener.
 */
package com.dravedor.makechoice.model;

/**
 * What happened to an item: CHANGED (title or check mark), HIGHLIGHTED (highlight on or off),
 * REMOVED (taken out of the controller).
 */
public enum ItemEvent {
  CHANGED,
  HIGHLIGHTED,
  REMOVED
}
