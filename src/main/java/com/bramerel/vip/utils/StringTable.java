/*
 * Holds a table of encoded key/value string pairs that are decoded once when the class
 * initialises, and maps an input string's tail to one of those values. decode turns hex text into
 * bytes, undoes a running XOR and reads the result as UTF-8; both the table and lookup depend on
 * it. lookup finds the last occurrence of a decoded separator, lower-cases everything from there
 * to the end, and scans every row of pairTable for an exact key match, falling back to a default
 * value.
 */
package com.bramerel.vip.utils;

public final class StringTable {
    /**
     * Each row is {key, value}. Every key but the last starts with the encoded byte 36, the same
     * input lookup decodes as its separator, and since the first decoded byte depends only on the
     * first input byte, those keys begin with the separator character just as lookup's tail does.
     * The final row has a literal empty key, which no tail can equal because a tail holds at least
     * the separator; its value is encoded the same as lookup's default.
     */
    public static final String[][] pairTable = {new String[]{decode("364d0447"), decode("6e4f5d515a104c044750")}, new String[]{decode("361f414b"), decode("7941504c555a52454d56511109485a1a1f5f5a464d565d1a0e4152585a5652181c43415b514f43")}, new String[]{decode("361f4245"), decode("6e4f5d515a100705104e0e1c4245")}, new String[]{decode("361f474f"), decode("6e4f5d515a100705104e554f5d515a")}, new String[]{decode("361c5b57"), decode("7941504c555a52454d565111105c474141090e575647545c")}, new String[]{decode("361c5f4d"), decode("71545c56521a1d5f4d")}, new String[]{decode("361d"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("361d5f5d4250"), decode("7941504c555a52454d565111105c474141090e575647545c")}, new String[]{decode("361d5c5158"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("361d4350"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("361a5b5c"), decode("7941504c555a52454d565111124e54484d46")}, new String[]{decode("361a5b5c4b"), decode("7941504c555a52454d565111124e54484d46")}, new String[]{decode("361b4d4d"), decode("7941504c555a52454d565111105c474141090e575647545c")}, new String[]{decode("36195e5f"), decode("71545c56521a185e5f")}, new String[]{decode("3619434543"), decode("7941504c555a52454d56511107051a434543")}, new String[]{decode("36194d"), decode("7941504c555a52454d56511107051a4d4349")}, new String[]{decode("3616"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("36164c49"), decode("6c414d5c0b174c4951")}, new String[]{decode("36164c4951"), decode("6c414d5c0b174c4951")}, new String[]{decode("36145b43"), decode("7941504c555a52454d565111155b47471c1c43415b514f43")}, new String[]{decode("36145b4747"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("36144a4552"), decode("71545c56521a154a4552")}, new String[]{decode("36144a47"), decode("71545c56521a154a4552")}, new String[]{decode("361449"), decode("7941504c555a52454d5651110705175b47474240414b4954")}, new String[]{decode("36125358"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("36130e16"), decode("7944415d56100705104d455242574e")}, new String[]{decode("36130905"), decode("7944415d5610124d14051c115d4549")}, new String[]{decode("36130906"), decode("7944415d5610124d14051c115d4549")}, new String[]{decode("36130914"), decode("7944415d5610124d14051c115d4549")}, new String[]{decode("36130911"), decode("6e4f5d515a1009485a1a134d455242574e")}, new String[]{decode("36130912"), decode("6e4f5d515a100705100912")}, new String[]{decode("36135249"), decode("6e4f5d515a100e544c5a584f4d5458")}, new String[]{decode("36134d12"), decode("7944415d56100705104d4552")}, new String[]{decode("36134d13"), decode("7944415d56100705104d4552")}, new String[]{decode("36134d14"), decode("6e4f5d515a10124d14")}, new String[]{decode("36134d43"), decode("7941504c555a52454d56511109485a1a134d4f574d4b101d5647564d5f5f5a524541")}, new String[]{decode("36134d45"), decode("6e4f5d515a10124d4552")}, new String[]{decode("36134d4552"), decode("6e4f5d515a10124d4552")}, new String[]{decode("36134d47"), decode("6e4f5d515a10124d4552")}, new String[]{decode("36134d4703"), decode("6e4f5d515a10124d14")}, new String[]{decode("36134d4756"), decode("7944415d5610124d4552")}, new String[]{decode("36134e44"), decode("7941504c555a52454d56511109485a1a134e0e124a5148535054")}, new String[]{decode("36115850"), decode("7944415d5610105850")}, new String[]{decode("360e4452"), decode("7941504c555a52454d5651110f4452")}, new String[]{decode("360e4e59"), decode("71545c56521a0f4e59")}, new String[]{decode("360e5053"), decode("7941504c555a52454d56511109485a1a134e0e0d4f484247524f56574a")}, new String[]{decode("360e5054"), decode("7941504c555a52454d56511109485a1a134e0e0d4f484247524f56574a")}, new String[]{decode("360e524d4f"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("360c4343"), decode("7941504c555a52454d56511107050f43430f1e5c524d524746504651")}, new String[]{decode("360c41"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("360c4f4b44"), decode("7944415d561007050d4e130f47545d5d44415d56")}, new String[]{decode("360c5642"), decode("7941504c555a52454d5651110d5642")}, new String[]{decode("360d4b"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("360a4543"), decode("7941504c555a52454d5651110705094543")}, new String[]{decode("360a434d"), decode("7941504c555a52454d56511107051e5c524d524746504651")}, new String[]{decode("360a5c5c"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("36094647"), decode("7944415d561007050a4647")}, new String[]{decode("36094a5c"), decode("7944415d56100705104e0e0a4a5c")}, new String[]{decode("36094a4b"), decode("7944415d56100705104e0e0a4a4b")}, new String[]{decode("36095753"), decode("7941504c555a52454d56511109485a1a134e0e0a484d4948")}, new String[]{decode("36064551"), decode("6c414d5c0b0f4c5d5857")}, new String[]{decode("3606444f"), decode("7941504c555a52454d56511109485a1a134e0e184d4b5659")}, new String[]{decode("3606444f5b"), decode("7941504c555a52454d56511109485a1a134e0e184d4b5659")}, new String[]{decode("3604"), decode("7941504c555a52454d56511107051e5c524d52474650")}, new String[]{decode("36044349"), decode("7941504c555a52454d565111054349")}, new String[]{"", decode("325555")}};

    // Decodes a lower-case hex string whose bytes are chained with XOR.
    public static String decode(String str) {
        try {
            // Two hex characters make one byte and a trailing odd character is ignored; an empty
            // string leaves length 0, so bArr[0] below throws and the catch returns an empty
            // string.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                // indexOf returns -1 for anything outside lower-case hex, so an invalid high digit
                // gives a byte from 0xF0 to 0xFF and an invalid low digit makes the whole byte
                // 0xFF.
                bArr[i] = (byte) ("0123456789abcdef".indexOf(charArray[i * 2]) << 4 | "0123456789abcdef".indexOf(charArray[(i * 2) + 1]));
            }
            byte key = (byte) 80;
            // Only the first byte uses the fixed mask 24.
            byte b2 = (byte) (bArr[0] ^ 24);
            bArr[0] = b2;
            for (int i2 = 1; i2 < length; i2++) {
                // b2 holds the previously decoded byte, so each output is earlier plain byte ^ raw
                // byte ^ 80; raw bytes 0x19, 0x52 give 0x19^24 = 0x01, then 0x01^0x52^0x50 = 0x03.
                // Changing one input byte changes every byte after it.
                b2 = (byte) (b2 ^ bArr[i2] ^ key);
                bArr[i2] = b2;
            }
            // Byte sequences that are not valid UTF-8 become replacement characters rather than
            // throwing.
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Returns the value paired with the lower-cased tail of the string, or the default value.
    public static String lookup(String str) {
        // The default is decoded again on each call and is returned when no separator is found or
        // no row matches.
        String decode = decode("325555");
        // A null str throws a NullPointerException here, since lookup has no catch of its own.
        int lastIndexOf = str.lastIndexOf(decode("36"));
        if (lastIndexOf < 0) {
            return decode;
        }
        // The tail keeps the separator itself, so for text ending in the separator plus "Ab" the
        // compared key is the separator plus "ab"; toLowerCase uses the default locale.
        String lowerCase = str.substring(lastIndexOf, str.length()).toLowerCase();
        if (lowerCase == null || "".equals(lowerCase)) {
            return decode;
        }
        String result = decode;
        int i = 0;
        while (true) {
            String[][] strArr = pairTable;
            // Every row is checked with no early exit, so if two rows shared a key the later value
            // would win.
            if (i >= strArr.length) {
                return result;
            }
            if (lowerCase.equals(strArr[i][0])) {
                result = strArr[i][1];
            }
            i++;
        }
    }
}
