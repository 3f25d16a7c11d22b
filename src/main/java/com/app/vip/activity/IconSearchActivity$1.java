/*
 * Handles the icon search refresh response. It ends the pull-to-refresh with a success or failure
 * flag, then parses the JSON body and follows two nested keys down to an array of objects. That
 * array becomes the activity's listmap, shown in a three-column grid through IconAdapter, with
 * clicks handled by MultiItemActionListener using selector 2. decryptRefreshKey decodes key names
 * from hex with a chained XOR, and decodeHexXor is the same function under another name.
 */
package com.app.vip.activity;

import com.dorsalio.vip.utils.DialogUtils;

import network.ResponseCallback;

// A refresh answer: the icons found, first page; an icon opens IconMakerActivity.
public final class IconSearchActivity$1 extends ResponseCallback {
    public final IconSearchActivity this$0;

    public IconSearchActivity$1(IconSearchActivity activity) {
        this.this$0 = activity;
    }

    public static String decodeHexXor(String input) {
        return decryptRefreshKey(input);
    }

    public static String decryptRefreshKey(String input) {
        try {
            // Integer division means an odd trailing hex character is ignored.
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; ++i) {
                int msb = "".indexOf(chars[i * 2]) << 4;
                int lsb = "".indexOf(chars[i * 2 + 1]);
                buffer[i] = (byte)(lsb | msb);
            }
            byte k = (byte) 16;
            // The first byte is XORed with 0x6d alone; each later byte is XORed with the previous
            // decoded byte and key 16.
            byte b = (byte)(buffer[0] ^ 0x6d);
            buffer[0] = b;
            for (int i = 1; i < len; ++i) {
                b = (byte)(b ^ buffer[i] ^ k);
                buffer[i] = b;
            }
            return new String(buffer, "");
        } catch (Exception e) {
            // Any exception prints its stack trace and returns an empty string instead.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // A false flag marks the refresh as failed; the list keeps its earlier contents.
        this$0.binding.srl.finishRefresh(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // The refresh ends before parsing, so the spinner stops even when the body cannot be
        // parsed.
        this$0.binding.srl.finishRefresh(true);
        try {
            // The list is cleared first, so if parsing fails after this point the activity's list
            // is left empty.
            this$0.listmap.clear();
            java.util.HashMap response = (java.util.HashMap) new com.google.gson.Gson().fromJson(str, new com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>>() {
            }.getType());
            // Each level is serialised back to JSON and parsed again to get plain HashMaps and an
            // ArrayList. A missing key gives null at the next level, and calling get on it throws
            // NullPointerException, which the catch below handles.
            this$0.listmap = (java.util.ArrayList) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(((java.util.HashMap) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(response.get(decryptRefreshKey(""))), new com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>>() {
            }.getType())).get(decryptRefreshKey(""))), new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.util.HashMap<String, Object>>>() {
            }.getType());
            androidx.transition.TransitionManager.beginDelayedTransition(this$0.binding.rv, new androidx.transition.AutoTransition());
            com.dorsalio.vip.base.BaseAdapter adapter = new com.dorsalio.vip.adapter.IconAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new MultiItemActionListener(this, 2));
            // Span count 3 places three icons in each row.
            this$0.binding.rv.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this$0.context, 3));
            this$0.binding.rv.setAdapter(adapter);
        } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
