/*
 * Turns the categories response into a two-column grid on the owning activity's RecyclerView. The
 * JSON string is parsed into a map. The value under one decoded key is serialized again and parsed
 * as a list of maps, which feeds WallpaperOneAdapter. Parse errors and missing data are caught and
 * printed, leaving the screen as it was. onFailure also leaves it unchanged.
 */
package com.app.vip.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.MultiCallback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.WallpaperOneAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

// The categories' answer: the list under the answer's data, shown as a grid; a category opens its listing.
public final class WallpaperOneActivity$1 extends ResponseCallback {
    public final WallpaperOneActivity this$0;

    public WallpaperOneActivity$1(WallpaperOneActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            HashMap<String, Object> map = new Gson().fromJson((String) result, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The toJson/fromJson round trip turns Gson's untyped value into the typed list. If
            // the key is missing, toJson(null) gives "null", which parses back to null, so
            // listmap.size() below throws and the catch ends the method.
            ArrayList<HashMap<String, Object>> listmap = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // Caching as many item views as there are items keeps each cell bound after it is
            // first shown, so scrolling back does not rebind it.
            this$0.binding.rv.setItemViewCacheSize(listmap.size());
            // Started before the layout manager and adapter are set, so the list's appearance is
            // animated.
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            WallpaperOneAdapter adapter = new WallpaperOneAdapter(listmap);
            adapter.setOnItemClickListener(new MultiCallback(this, 6));
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 2));
            this$0.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    public static String stringDecrypt(String encrypted) {
        try {
            byte[] bytes = new byte[encrypted.length() / 2];
            char[] chars = encrypted.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            // The first byte is unmasked with 0x46. Each later byte is XORed with the previous
            // decoded byte and 0x4b, so order matters.
            byte prev = (byte) (bytes[0] ^ 0x46);
            bytes[0] = prev;
            for (int i = 1; i < bytes.length; i++) {
                prev = (byte) (prev ^ bytes[i] ^ 0x4b);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
