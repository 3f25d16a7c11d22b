/*
 * Orders HashMap entries by the string value stored under one decoded key. Maps whose value equals
 * a decoded marker sort after the others, and the rest compare as strings.
 */
package com.bramerel.vip.utils;

import java.util.Comparator;
import java.util.HashMap;

public final class PriorityMapComparator implements Comparator {
    /**
     * Hex-pair decoder like its siblings, using 99 for the first byte and 83 for each later step.
     */
    public static String decodeString(final String input) {
        try {
            byte[] bytes = new byte[input.length() / 2];
            final int len = input.length() / 2;
            final char[] ci = input.toCharArray();
            final byte[] b = new byte[len];
            for (int i = 0; i < len; ++i) {
                int highNibble = "0123456789abcdef".indexOf(ci[i * 2]) << 4;
                int lowNibble = "0123456789abcdef".indexOf(ci[i * 2 + 1]);
                b[i] = (byte)(highNibble | lowNibble);
            }

            int mask = 99;
            bytes[0] = (byte)(b[0] ^ mask);
            for (int i = 1; i < len; ++i) {
                bytes[i] = (byte)(bytes[i - 1] ^ b[i] ^ 83);
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be HashMaps or the casts throw ClassCastException.
        HashMap map1 = (HashMap) o1;
        HashMap map2 = (HashMap) o2;
        // o2 is checked for the marker first: a match returns -1, putting o1 before it. Otherwise
        // a marker in o1 returns 1. Otherwise the values compare lexicographically, e.g. "b"
        // against "a" is positive, so o1 goes after. A missing key reads as "null" through
        // String.valueOf.
        int result = String.valueOf(map2.get(decodeString("134a54444354"))).equals(decodeString("40")) ? -1 :
                String.valueOf(map1.get(decodeString("134a54444354"))).equals(decodeString("40")) ? 1 : String.valueOf(map1.get(decodeString("134a54444354"))).compareTo(String.valueOf(map2.get(decodeString("134a54444354"))));
        return result;
    }
}
