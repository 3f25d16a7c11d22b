/*
 * Converts text to and from dot-dash code using two inverse maps between code points and codes.
 * The static block fills both maps once. toMorse upper-cases the text and writes each code point's
 * code, or that code point's binary digits when it has no entry, each followed by '/'. fromMorse
 * splits on '/', turns dots and dashes back into 0 and 1, and looks each token up. A token with no
 * entry is parsed as a binary code point, so the two fallbacks undo each other.
 */
package com.bramerel.vip.utils;

import androidx.appcompat.app.MorseTableEntries;

import java.util.HashMap;
import java.util.StringTokenizer;

public final class MorseCodec {

    /**
     * Code point to its code, stored as 0 and 1 digits that toMorse prints as dots and dashes.
     */
    public static final HashMap<Integer, String> charToMorse = new HashMap<>();
    /**
     * Inverse of charToMorse, keyed by the same 0-and-1 strings.
     */
    public static final HashMap<String, Integer> morseToChar = new HashMap<>();

    static {
        // Code table for letters, digits and punctuation
        Character character = MorseTableEntries.register("08020203030203",
                MorseTableEntries.register("080303020303",
                MorseTableEntries.register("080203020303",
                MorseTableEntries.register("090302020203",
                MorseTableEntries.register("0803030303",
                MorseTableEntries.register("0903020203",
                MorseTableEntries.register("090303030303",
                MorseTableEntries.register("090202030202",
                MorseTableEntries.register("0803030202",
                MorseTableEntries.register("090303020303",
                MorseTableEntries.register("0903030203",
                MorseTableEntries.register("0903020303",
                MorseTableEntries.register("090303030302",
                MorseTableEntries.register("080302020203",
                MorseTableEntries.register("080203020302",
                MorseTableEntries.register("090203020302",
                MorseTableEntries.register("080303030303",
                MorseTableEntries.register("0902020203",
                MorseTableEntries.register("0902020302",
                MorseTableEntries.register("0902030202",
                MorseTableEntries.register("0903020202",
                MorseTableEntries.register("0802020202",
                MorseTableEntries.register("0802020203",
                MorseTableEntries.register("0802020302",
                MorseTableEntries.register("0802030202",
                MorseTableEntries.register("0803020202",
                MorseTableEntries.register("0902020202",
                MorseTableEntries.register("09020302",
                MorseTableEntries.register("09030302",
                MorseTableEntries.register("09030203",
                MorseTableEntries.register("080302",
                MorseTableEntries.register("08020203",
                MorseTableEntries.register("080203",
                MorseTableEntries.register("09",
                MorseTableEntries.register("080202",
                MorseTableEntries.register("080303",
                MorseTableEntries.register("09020303",
                MorseTableEntries.register("08030203",
                MorseTableEntries.register("090202",
                MorseTableEntries.register("0903",
                MorseTableEntries.register("0902",
                MorseTableEntries.register("08030302",
                MorseTableEntries.register("090303",
                MorseTableEntries.register("08030202",
                MorseTableEntries.register("0802",
                MorseTableEntries.register("08020202",
                MorseTableEntries.register("090203",
                MorseTableEntries.register("08020303",
                MorseTableEntries.register("08",
                MorseTableEntries.register("090302",
                MorseTableEntries.register("09030303",
                MorseTableEntries.register("09030202",
                MorseTableEntries.register("0803", 'A', 'B'), 'C'), 'D'), 'E'), 'F'), 'G'),
                'H'), 'I'), 'J'), 'K'), 'L'), 'M'), 'N'), 'O'), 'P'), 'Q'), 'R'), 'S'), 'T'), 'U'), 'V'), 'W'), 'X'),
                'Y'), 'Z'), '0'), '1'), '2'), '3'), '4'), '5'), '6'), '7'), '8'), '9'), '.'), ','), '?'), '\''), '!'),
                '/'), '('), ')'), '&'), ':'), ';'), '='), '+'), '-'), '_'), '"'), '$'), '@');
        // The nested MorseTableEntries.register calls yield the Character stored here, paired with
        // the code from unscramble.
        register(unscramble("080302030303"), character);
    }

    /**
     * Writes the pair into both maps. A later call with the same symbol or code replaces the
     * earlier value in that map. A null symbol throws NullPointerException when unboxed.
     */
    public static void register(String str, Character symbol) {
        charToMorse.put((int) symbol, str);
        morseToChar.put(str, (int) symbol);
    }

    public final String toMorse(String cleartext) {
        StringBuilder morse = new StringBuilder();
        // Upper-casing lets lower-case letters share the upper-case entries.
        cleartext = cleartext.toUpperCase();
        // Counts and indexes by code point, so a surrogate pair is handled as one symbol.
        for (int i = 0, len = cleartext.codePointCount(0, cleartext.length()); i < len; i++) {
            int codePoint = cleartext.codePointAt(cleartext.offsetByCodePoints(0, i));
            String str = charToMorse.get(codePoint);

            // Unlisted symbols fall back to binary, e.g. 'É' is 201, giving "11001001" and then
            // "--..-..-".
            if (str == null) str = Integer.toBinaryString(codePoint);
            // Every symbol, the last one included, ends with '/'. An empty input therefore yields
            // an empty string.
            morse.append(str.replace('0', '.').replace('1', '-')).append('/');
        }

        return morse.toString();
    }

    public final String fromMorse(String encoded) {
        StringBuilder cleartext = new StringBuilder();
        // StringTokenizer skips empty tokens, so "//" and a trailing '/' add nothing.
        StringTokenizer st = new StringTokenizer(encoded, String.valueOf('/'));

        while (st.hasMoreTokens()) {
            // Reverses the dot and dash substitution of toMorse. Any other character stays as it
            // is.
            String token = st.nextToken().replace('.', '0').replace('-', '1');
            Integer codePoint = morseToChar.get(token);

            // A token with no entry must be binary digits, e.g. "--..-..-" becomes "11001001",
            // which is 201 or 'É'. Other characters, or too many digits for an int, throw
            // NumberFormatException.
            if (codePoint == null) codePoint = Integer.parseInt(token, 2);
            cleartext.appendCodePoint(codePoint);
        }
        return cleartext.toString();
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String unscramble(String value) {
        try {
            // Two hex characters form one byte. Only lower-case digits 0-9 and a-f map to their
            // values.
            final int sz1 = value.length() / 2;
            char[] chars = value.toCharArray();
            byte[] data = new byte[sz1];
            for (int ix = 0; ix < sz1; ++ix)
                data[ix] = (byte) ((("0123456789abcdef".indexOf(chars[2 * ix])) << 4)
                        | ("0123456789abcdef".indexOf(chars[(2 * ix) + 1])));
            // Only the first byte is XORed with a fixed key alone.
            data[0] = (byte) (data[0] ^ (byte) 0x38);
            for (int iy = 1; iy < sz1; ++iy) {
                // Each later byte is XORed with the previous byte, already decoded, and with 2.
                // The loop must therefore run in ascending order.
                data[iy] = (byte) (data[iy] ^ data[iy - 1] ^ (byte) 2);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when decoding fails, e.g. an empty input makes data[0] out of bounds.
        return "";
    }
}
