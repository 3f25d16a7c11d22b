/*
 * Handles the response to a keyboard search. It closes the loading dialog opened when the search
 * started. On success it parses the JSON body into a list of string-keyed maps, stores it in the
 * activity and rebuilds the two-column staggered grid with a new adapter. A failure only closes
 * the dialog and leaves the previous results on screen.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.adapter.StickerAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;

import callback.ResponseCallback;

public final class StickerSearchActivity$2 extends ResponseCallback {
    /**
     * Activity whose binding and result list this callback updates; set once in the constructor.
     */
    public final StickerSearchActivity outer;

    public StickerSearchActivity$2(StickerSearchActivity activity) {
        this.outer = activity;
    }

    /**
     * Same pair-to-byte and chained-XOR steps as the refresh callback's helper, with its own fixed
     * bytes; errors are printed and yield an empty string.
     */
    public static String decodeString(String s) {
        try {
            int i = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i];
            for (int i1 = 0; i1 < i; i1++) {
                int i2 = i1 * 2;
                int i3 = "".indexOf(cs[i2]) << 4;
                bs[i1] = (byte) ("".indexOf(cs[i2 + 1]) | i3);
            }
            byte b = (byte) 15;
            byte b1 = (byte) (bs[0] ^ 0x2a);
            bs[0] = b1;
            for (int i1 = 1; i1 < i; i1++) {
                b1 = (byte) (b1 ^ bs[i1] ^ b);
                bs[i1] = b1;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onSuccess(Object result) {
        StickerSearchActivity activity = this.outer;
        // Dismissed first so the dialog closes even when the parsing below throws.
        DialogUtils.dismissDialog();
        try {
            // A new search replaces the list, matching the offset reset to 0 before the request
            // was sent.
            StickerSearchActivity.setListmap(activity, (ArrayList) new Gson().fromJson((String) result, new StickerSearchActivity$2$1().getType()));
            // Animates the change from the old results to the new ones on the next layout pass.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new StickerAdapter(StickerSearchActivity.getListmap(activity));
            adapter.setOnItemClickListener(new com.google.android.exoplayer2.DeviceInfoEventCallbacks(this, 0));
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // 0 is GAP_HANDLING_NONE, so items are not moved to fill column gaps.
            layoutManager.setGapStrategy(0);
            activity.binding.rv.addOnScrollListener(new StaggeredScrollListener(layoutManager));
            activity.binding.rv.setLayoutManager(layoutManager);
            activity.binding.rv.setItemAnimator(new DefaultItemAnimator());
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Malformed JSON or a null pointer is only printed; the dialog is already closed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
