/*
 * Handles the JSON string returned for MusicOneFragment. It parses the string into a map, then
 * extracts a nested object twice using keys from decryptString, and hands the innermost map to
 * MusicOneFragment.playMusicFor. A syntax error, a missing level or a failed request all end with
 * the DialogUtils dialog dismissed.
 */
package com.app.vip.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

public final class JsonResultCallback extends HttpHelper.ResponseCallback {
    public final MusicOneFragment$4 outer;

    public JsonResultCallback(MusicOneFragment$4 outer) {
        this.outer = outer;
    }

    /**
     * Uses the same pair-to-byte decoding as HiltFragmentBase.stringDecrypt, but with a fixed mask
     * of 43 and a first-byte XOR of 0x44; any exception returns an empty string.
     */
    public static String decryptString(String hex) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] key = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "".indexOf(chars[i * 2]) << 4;
                int lo = "".indexOf(chars[i * 2 + 1]);
                key[i] = (byte) (hi | lo);
            }
            byte mask = (byte) 43;
            byte prev = (byte) (key[0] ^ 0x44);
            key[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte) (prev ^ key[i] ^ mask);
                key[i] = prev;
            }
            return new String(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object o) {
        String json = (String) o;
        try {
            HashMap parsed = (HashMap) new Gson().fromJson(
                    json,
                    new MusicOneFragment$1$3$1().getType());
            // Each level is serialized with toJson and parsed again so the nested value comes back
            // as a HashMap of the wanted type. A missing key serializes as null, which Gson parses
            // back to null, so the next get throws NullPointerException and the catch below
            // handles it.
            HashMap musicMap = (HashMap) new Gson().fromJson(
                    new Gson().toJson(parsed.get(decryptString(""))),
                    new MusicOneFragment$1$3$2().getType());
            HashMap song = (HashMap) new Gson().fromJson(
                    new Gson().toJson(musicMap.get(decryptString(""))),
                    new MusicOneFragment$1$3$3().getType());

            MusicOneFragment.playMusicFor(outer.this$0, song);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            DialogUtils.dismissDialog();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
