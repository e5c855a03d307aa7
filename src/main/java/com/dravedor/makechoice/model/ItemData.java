/*
 * Mutable fields that ItemController reads and writes directly.
 */
package com.dravedor.makechoice.model;

/**
 * What is saved of one option: its title and its check mark.
 */
public class ItemData {
  public String title;
  public boolean checked;
}
