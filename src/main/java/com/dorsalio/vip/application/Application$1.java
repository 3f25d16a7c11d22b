/*
 * Turns a string of character pairs into text. Each pair becomes one byte by alphabet index, every
 * byte after the first is XORed with the one decoded before it, and any exception is printed and
 * gives "".
 */
package com.dorsalio.vip.application;

public final class Application$1 {
    // Each pair of characters is an alphabet index pair forming one byte; bytes are chained with XOR.
    public static String decryptString(String encrypted_string) {
        try {
            // An odd trailing character is dropped by the integer division.
            int i = encrypted_string.length() / 2;
            final String alphabet = "";
            final char[] charArray = encrypted_string.toCharArray();
            byte[] newBytes = new byte[i];
            for (int i2 = 0; i2 < i; i2++) {
                int i3 = i2 * 2;
                newBytes[i2] = (byte) ((alphabet.indexOf(charArray[i3]) << 4) | alphabet.indexOf(charArray[i3 + 1]));
            }
            newBytes[0] = (byte) (newBytes[0] ^ (byte) 0);
            for (int i2 = 1; i2 < i; i2++) {
                newBytes[i2] = (byte) ((newBytes[i2] ^ newBytes[i2 - 1]) ^ (byte) 0);
            }
            return new String(newBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
