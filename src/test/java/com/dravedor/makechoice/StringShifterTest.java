/*
 * Checks that shiftChars lowers each char by the amount, wrapping from 0 to 0xFFFF.
 */
package com.dravedor.makechoice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringShifterTest {
  @Test
  public void lowersEveryCharacterAndWrapsWithinChar() {
    assertEquals("a", StringShifter.shiftChars("b", 1));
    assertEquals("\uffff", StringShifter.shiftChars("\0", 1));
  }
}
