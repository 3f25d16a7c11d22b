/*
 * Holds the avatar activity for the material-pack task that saveAvatar starts on its own thread,
 * and carries that class's own string-decode helper.
 */
package com.app.vip.activity;

/** Owner of the material-pack task started from the save dialog. */
public final class AvatarMakeActivity$3 {
    public final AvatarMakeActivity this$0;

    public AvatarMakeActivity$3(AvatarMakeActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Two characters make each byte, taken from their positions in the lookup string. The first
     * byte is XORed with one constant, and each later byte with the previous result and a second
     * constant. On any exception the trace is printed and an empty string is returned.
     */
    public static String decode(String input) {
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            byte prev = (byte) (bytes[0] ^ 0x33);
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                bytes[j] = prev = (byte) (bytes[j] ^ 0x2e ^ prev);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
