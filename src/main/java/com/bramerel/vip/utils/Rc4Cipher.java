/*
 * Decrypts hex text with the RC4 stream cipher. It parses the hex into bytes and builds the
 * 256-entry state table from the key. It then XORs each byte with the next keystream byte and
 * decodes the result with the given charset. Because RC4 XORs with a keystream, the same steps
 * would also encrypt.
 */
package com.bramerel.vip.utils;

public final class Rc4Cipher {

    /**
     * Hex-pair decoder whose first byte and every later step both use 24; any exception yields an
     * empty string.
     */
    private static String decodeString(String val) {
        try {
            int len = val.length();
            byte[] decoded = new byte[len / 2];
            char[] chars = (char[])val.toCharArray();
            byte[] buffer = new byte[len / 2];

            int i;
            for(i = 0; i < len / 2; ++i) {
                int upper = "0123456789abcdef".indexOf((char)chars[i * 2]) << 4;
                int lower = "0123456789abcdef".indexOf((char)chars[i * 2 + 1]);
                int value = upper | lower;
                buffer[i] = (byte)value;
            }

            decoded[0] = (byte)(buffer[0] ^ 24);

            for(i = 1; i < len / 2; ++i) {
                int mask = (int)decoded[i - 1];
                decoded[i] = (byte)(mask ^ buffer[i] ^ 24);
            }

            return new String(decoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null when either input is null. Non-hex characters make Integer.parseInt throw
     * NumberFormatException, which is not caught. The key's bytes come from getBytes() with the
     * platform default charset.
     */
    public static String decrypt(String encodedHex, String keyStream, String charset) {
        byte[] encodedBytes = null;
        byte[] keyBytes = null;
        String hexString = null;

        if (encodedHex == null || keyStream == null)
            return null;

        // odd-length hex input gets one padding character in front
        if (encodedHex.length() % 2 == 1) {
            int padLength = encodedHex.length() + 1;
            encodedBytes = new byte[padLength / 2];
            hexString = decodeString("28") + encodedHex;
        } else {
            encodedBytes = new byte[encodedHex.length() / 2];
            hexString = encodedHex;
        }

        // Always the padded hex length, e.g. "abc" becomes four characters and two bytes.
        int byteLength = encodedBytes.length * 2;
        int writeIndex = 0;

        for (int i = 0; i < byteLength; i += 2) {
            String b = hexString.substring(i, i + 2);
            // Integer.parseInt with radix 16 accepts upper or lower case, e.g. "ff" gives 255,
            // stored as byte -1.
            int c = Integer.parseInt(b, 16);
            encodedBytes[writeIndex++] = (byte) c;
        }

        keyBytes = keyStream.getBytes();
        byte[] SBox = new byte[256];

        // Key-scheduling algorithm
        int index1;
        for (index1 = 0; index1 < 256; ++index1) {
            SBox[index1] = (byte) index1;
        }

        if (keyBytes.length != 0) {
            index1 = 0;
            int index2 = 0;

            for (int i = 0; i < 256; ++i) {
                // & 0xff reads signed bytes as 0..255, e.g. byte -1 becomes 255.
                final int keyInt = keyBytes[index1] & 0xff;
                final int sboxInt = SBox[i] & 0xff;
                final byte swap = SBox[i];
                // Addition binds tighter than &, so the sum is masked to 0..255; the key index
                // wraps by key length at the next step.
                index2 = keyInt + sboxInt + index2 & 0xff;
                SBox[i] = SBox[index2];
                SBox[index2] = swap;
                index1 = (index1 + 1) % keyBytes.length;
            }
        } else {
            // an empty key leaves no state table
            SBox = null;
        }

        int index = 0;
        int index2 = 0;

        byte[] result = new byte[encodedBytes.length];
        for (int k = 0; k < encodedBytes.length; ++k) {
            // The two indexes and the swap below form the keystream step; the state table keeps
            // changing, so bytes must be processed in order.
            index = index + 1 & 0xff;
            index2 = index2 + (SBox[index] & 0xff) & 0xff;
            byte swap = SBox[index];
            SBox[index] = SBox[index2];
            SBox[index2] = swap;
            int s = SBox[index] & 0xff;
            int j = SBox[index2] & 0xff;
            int k1 = s + j & 0xff;
            // The keystream byte is the table entry at the sum of the two swapped entries, masked
            // to 0..255.
            result[k] = (byte) (encodedBytes[k] ^ SBox[k1]);
        }

        try {
            return new String(result, charset);
        } catch (java.io.UnsupportedEncodingException ex) {
            // An unknown charset name leaves as the original UnsupportedEncodingException without
            // a throws clause.
            throw sneakyThrow(ex);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
