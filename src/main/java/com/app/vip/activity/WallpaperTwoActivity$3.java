/*
 * Handles the answer to a wallpaper-list request for WallpaperTwoActivity. onSuccess closes the
 * pull-to-refresh as successful and parses the JSON text into the activity's map. It then narrows
 * that map to one nested object and reads a list of item maps from it. Finally it installs a new
 * two-column grid adapter with a click listener. onFailure only closes the refresh as failed, and
 * both paths write through the activity's binding and its static map and list accessors. The
 * static helpers all route to one routine that turns hex-digit pairs into bytes and unchains them
 * with XOR.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.adapter.WallpaperThreeAdapter;
import com.dorsalio.vip.adapter.WallpaperTwoAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityWallpaperTwoBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

// A landscape page of the category (first page, or refreshed): shown two to a row; a wallpaper opens the open/copy/download dialog.
public final class WallpaperTwoActivity$3 extends ResponseCallback {
    /**
     * Owning activity; every callback reads and writes its binding, context and map and list
     * slots.
     */
    public final WallpaperTwoActivity this$0;

    public WallpaperTwoActivity$3(WallpaperTwoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast sits before the try, so a ClassCastException here is not caught by the handler
        // below.
        String jsonData = (String) obj;
        // The refresh indicator is closed first, so it stops even when the parsing below fails.
        this$0.binding.srl.finishRefresh(true);
        try {
            WallpaperTwoActivity.setMap(this$0, new Gson().fromJson(jsonData, new TypeToken<HashMap<String, Object>>() {
            }.getType()));

            // Replaces the top-level map with one of its entries. The value is written back to
            // JSON and parsed again, which turns Gson's generic nested object into a HashMap.
            WallpaperTwoActivity.setMap(this$0, new Gson().fromJson(new Gson().toJson(WallpaperTwoActivity.getMap(this$0).get(decryptKey("")
            )), new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            // Reads another entry of the narrowed map the same way, this time as a list of item
            // maps; this list backs the adapter and later clicks.
            WallpaperTwoActivity.setListmap(this$0, new Gson().fromJson(new Gson().toJson(WallpaperTwoActivity.getMap(this$0).get(decryptKey("")
            )), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            // Caches as many item views as there are items, so scrolling back does not rebind
            // them; an empty list gives a cache size of zero.
            this$0.binding.rv.setItemViewCacheSize(WallpaperTwoActivity.getListmap(this$0).size());
            Transition t = new AutoTransition();
            // Animates the layout change caused by swapping in the new adapter.
            TransitionManager.beginDelayedTransition(this$0.binding.rv, t);
            WallpaperThreeAdapter itemAdapter = new WallpaperThreeAdapter(WallpaperTwoActivity.getListmap(this$0));
            // The listener is given this callback and selector 5, which is how a click reaches the
            // activity and its list.
            itemAdapter.setOnItemClickListener(new com.google.android.exoplayer2.LandscapeWallpaperClickListener(this, 5));
            // A fresh layout manager with span count 2 places the items two to a row.
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 2));
            this$0.binding.rv.setAdapter(itemAdapter);
        } catch (JsonSyntaxException | NullPointerException ignored) {
            // Bad JSON ends here, and so does a missing entry, which becomes null and throws on
            // the next dereference. The activity's map may already have been replaced by then,
            // while the old adapter stays on screen.
            ignored.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Reports the refresh as failed; the list already shown is left as it was.
        this$0.binding.srl.finishRefresh(false);
    }

    /**
     * Builds one byte from each pair of characters: the first character's index in the digit
     * alphabet is the high nibble and the second's is the low nibble, so a string of length 2n
     * gives n bytes and an odd last character is ignored.
     */
    public static String decryptKey(String key) {
        try {
            byte[] bytese = new byte[key.length() / 2];
            char[] chars5 = key.toCharArray();
            String hexChars = "";
            for (int i = 0; i < bytese.length; i++) {
                bytese[i] = (byte) (hexChars.indexOf(chars5[2 * i]) << 4 | hexChars.indexOf(chars5[2 * i + 1]));
            }

            // The first byte is XORed with a fixed constant. Each later byte is XORed with the
            // already-unmasked byte before it and the one-byte key, so the bytes must be processed
            // in order from index 1 upward.
            byte[] keys = new byte[]{0x7e};
            bytese[0] ^= 0x47;
            for (int i = 1; i < bytese.length; i++) {
                bytese[i] ^= bytese[i - 1] ^ keys[0];
            }

            return new String(bytese, "");
        } catch (Exception e) {
            // Any exception is printed, and the caller gets an empty string instead of an
            // exception.
            e.printStackTrace();
        }

        return "";
    }

    /**
     * This and the next two helpers forward unchanged to decryptKey.
     */
    public static String stringDecrypt(String s) {
        return decryptKey(s);
    }

    public static String decodeString(String s) {
        return decryptKey(s);
    }

    public static String decode(String s) {
        return decryptKey(s);
    }
}
