/*
 * Closes the loading dialog and narrows the answer in three steps through the activity's map and
 * listmap fields. First the whole JSON object is stored, then the nested object under one key
 * replaces it, then a list under a key of that nested object becomes listmap. The list is shown in
 * a two-column grid through WallpaperThreeAdapter. decode and decrypt only forward to
 * decryptString.
 */
package com.app.vip.activity;

import com.dorsalio.vip.utils.DialogUtils;
import android.annotation.SuppressLint;

public final class WallpaperSearchActivity$1 extends network.ResponseCallback {
    public final com.app.vip.activity.WallpaperSearchActivity this$0;

    public WallpaperSearchActivity$1(com.app.vip.activity.WallpaperSearchActivity activity) {
        this$0 = activity;
    }

    public static String decryptString(String encoded) {
        try {
            // An odd length drops the last character, e.g. 5 characters give 2 bytes.
            int half = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[half];
            for (int k = 0; k < half; k++) {
                int hi = k * 2;
                int shifted = "".indexOf(chars[hi]) << 4;
                bytes[k] = (byte) ("".indexOf(chars[hi + 1]) | shifted);
            }
            byte key = (byte) 111;
            // The first byte is freed by 0x62 alone and starts the chain.
            byte prev = (byte) (bytes[0] ^ 0x62);
            bytes[0] = prev;
            for (int k = 1; k < half; k++) {
                // prev carries the decoded byte before, mixed with key 111.
                prev = (byte) (prev ^ bytes[k] ^ key);
                bytes[k] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decode(String encoded) {
        return decryptString(encoded);
    }

    public static String decrypt(String encoded) {
        return decryptString(encoded);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object o) {
        String json = (String) o;
        com.app.vip.activity.WallpaperSearchActivity activity = this$0;
        DialogUtils.dismissDialog();
        try {
            // The first step stores the parsed top-level object.
            com.app.vip.activity.WallpaperSearchActivity.setMap(activity,
                    (java.util.HashMap) new com.google.gson.Gson().fromJson(json, new com.app.vip.activity.HorizontalSearchMapType().getType()));
            // Serializing the nested value and parsing it back gives it the type
            // HorizontalSearchDataType describes. A missing key yields null, so map becomes null
            // and the next step throws into the catch.
            com.app.vip.activity.WallpaperSearchActivity.setMap(activity,
                    (java.util.HashMap) new com.google.gson.Gson()
                    .fromJson(new com.google.gson.Gson().toJson(com.app.vip.activity.WallpaperSearchActivity.getMap(activity).get(decryptString(""))),
                    new com.app.vip.activity.HorizontalSearchDataType().getType()));
            // Reads from the map the previous step just replaced, so the three steps must keep
            // this order.
            com.app.vip.activity.WallpaperSearchActivity.setListmap(activity,
                    (java.util.ArrayList) new com.google.gson.Gson()
                    .fromJson(new com.google.gson.Gson()
                    .toJson(com.app.vip.activity.WallpaperSearchActivity.getMap(activity).get(decryptString(""))),
                    new com.app.vip.activity.HorizontalSearchListType().getType()));
            androidx.transition.TransitionManager.beginDelayedTransition(activity.binding.rv,
                    new androidx.transition.AutoTransition());
            com.dorsalio.vip.base.BaseAdapter adapter = new com.dorsalio.vip.adapter.WallpaperThreeAdapter(com.app.vip.activity.WallpaperSearchActivity.getListmap(activity));
            adapter.setOnItemClickListener(new com.google.android.exoplayer2.SearchWallpaperClickListener(this, 3));
            activity.binding.rv
                    .setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(activity.context, 2));
            activity.binding.rv.setAdapter(adapter);
        } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        // Failure only closes the loading dialog; the grid keeps its previous content.
        DialogUtils.dismissDialog();
    }
}
