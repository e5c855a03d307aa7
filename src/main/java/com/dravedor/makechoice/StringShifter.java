package com.dravedor.makechoice;

/**
 * Compound subtraction wraps within char: offset 1 maps 'b' (98) to 'a', and 0 to 65535.
 */
public final class StringShifter {

    // Returns the string with every character code lowered by the given offset.
    public static String shiftChars(String s, int offset) {
        int len = s.length();
        StringBuffer sb = new StringBuffer(len);
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            c -= offset;
            sb.append(c);
        }
        return sb.toString();
    }
}
