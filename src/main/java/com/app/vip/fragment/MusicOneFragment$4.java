/*
 * Handles the answer for MusicOneFragment's list page. It closes the pull-to-refresh and parses
 * the JSON. It turns one entry into the fragment's list of song maps and puts a new
 * MusicOneAdapter on the list, with TracksEventCallbacks and selector 2 handling clicks. Failure
 * only closes the refresh as failed.
 */
package com.app.vip.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.TracksEventCallbacks;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.MusicOneAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.FragmentMusicOneBinding;
import com.app.vip.fragment.HttpCall.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

// 第一页的请求回调：列表交给适配器，点击一项由 TracksEventCallbacks 去取歌曲
public final class MusicOneFragment$4 extends ResponseCallback {
    public final MusicOneFragment this$0;
    /**
     * The binding's root is the refresh layout itself, which is why finishRefresh is called on
     * getRoot.
     */
    public final FragmentMusicOneBinding binding;

    public MusicOneFragment$4(MusicOneFragment fragment, FragmentMusicOneBinding binding) {
        this.this$0 = fragment;
        this.binding = binding;
    }

    /**
     * Each character pair becomes one byte, taking its high and low nibbles from the two
     * characters' indexes in the digit alphabet.
     */
    public static String decryptString(String data) {
        try {
            int len = data.length() / 2;
            final char[] hexChars = data.toCharArray();
            final byte[] decodedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                decodedBytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            // The first byte is XORed with 0x52. Each later byte is XORed with the unmasked byte
            // before it and 18, in order.
            byte key = (byte) 18;
            decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x52);
            for (int i = 1; i < len; i++) {
                decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ key);
            }
            return new String(decodedBytes, "");
        } catch (Exception e) {
            // Any exception is printed and returns an empty string.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String json = (String) result;
        // The refresh is closed before parsing, so the spinner stops even when the data is bad.
        binding.getRoot().finishRefresh(true);
        try {
            HashMap<String, Object> data = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
            // Writing the entry back to JSON and parsing it again gives a typed ArrayList of
            // HashMaps instead of Gson's generic list; a missing entry gives a null list.
            MusicOneFragment.setListmap(this$0, new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            // The adapter reads the list the fragment has just stored.
            BaseAdapter adapter = new MusicOneAdapter(MusicOneFragment.getListmap(this$0));
            adapter.setOnItemClickListener(new TracksEventCallbacks(this, 2));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Bad JSON or a null top-level map is printed, and the previous adapter stays.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only closes the refresh as failed.
        binding.getRoot().finishRefresh(false);
    }
}
