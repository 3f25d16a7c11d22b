/*
 * Handles the playlist response for MusicTwoFragment and fills its RecyclerView. On success it
 * dismisses the loading dialog and parses the JSON in three steps: top-level map, then a nested
 * map, then a list of maps. It puts a null entry at the front of the list and shows it in a
 * three-column grid. On failure it only dismisses the dialog. The static decoder turns the encoded
 * keys used in parsing back into text.
 */
package com.dorsalio.vip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.FragmentCallbacks;
import com.google.gson.Gson;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.music.adapter.MusicPlayListAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import http.ResponseCallback;

public final class MusicTwoFragment$1 extends ResponseCallback {
    /**
     * Outer fragment whose binding and context the callback fills once the response arrives.
     */
    public final MusicTwoFragment this$0;

    public MusicTwoFragment$1(MusicTwoFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a String, or this cast throws ClassCastException before the dialog is
        // dismissed.
        String response = (String) result;
        DialogUtils.dismissDialog();
        java.util.HashMap<String, Object> objectHashMap = new Gson().fromJson(response, new MusicTwoFragment$1$1().getType());
        // Gson gives nested values back as generic objects, so each one is turned back into JSON
        // and parsed again with its own type token to get a HashMap.
        java.util.HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(objectHashMap.get(stringDecrypt(""))), new MusicTwoFragment$1$2().getType());

        ArrayList<HashMap<String, Object>> movie_kon = new Gson().fromJson(new Gson().toJson(data.get(stringDecrypt(""))), new MusicTwoFragment$1$3().getType());

        MusicTwoFragment fragment = this$0;
        // Starts an automatic transition so the RecyclerView's change to the new adapter and
        // layout is animated.
        TransitionManager.beginDelayedTransition(fragment.binding.rv, new AutoTransition());
        // Placeholder entry at position 0
        movie_kon.add(0, null);
        // The adapter receives the list with the leading null, so the first response item is at
        // adapter position 1.
        BaseAdapter musicAdapter = new MusicPlayListAdapter(movie_kon);
        // The click listener wraps this callback object, which in turn gives access to the
        // fragment through this$0.
        musicAdapter.setOnItemClickListener(new FragmentCallbacks(this));
        // Three spans per row, so full rows hold three items unless the span lookup gives an item
        // more.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.context, 3);
        gridLayoutManager.setSpanSizeLookup(new FirstItemSpanSizeLookup());
        // Caching span indices lets the grid reuse each position's computed column instead of
        // recomputing it on every layout pass.
        gridLayoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        fragment.binding.rv.setLayoutManager(gridLayoutManager);
        fragment.binding.rv.setAdapter(musicAdapter);
    }

    // Hex-decodes the input, then undoes a rolling XOR.
    public static String stringDecrypt(String str) {
        String str2 = "";
        try {
            // Two input characters form one byte, so 10 characters give 5 bytes and an 11th
            // character is ignored.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) ((str2.indexOf(charArray[i * 2]) << 4) | str2.indexOf(charArray[(i * 2) + 1]));
            }
            byte b = (byte) 7;
            // The first byte is XORed with 39; each later byte is XORed with the previous decoded
            // byte and 7.
            byte b2 = (byte) (bArr[0] ^ 39);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                b2 = (byte) (b2 ^ bArr[i4] ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, str2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only the dialog is dismissed; the RecyclerView keeps whatever it showed before.
        DialogUtils.dismissDialog();
    }
}
