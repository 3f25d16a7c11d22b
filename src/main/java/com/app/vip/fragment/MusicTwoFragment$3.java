/*
 * Handles the first page of the music list. It ends the refresh and parses the JSON array into the
 * fragment's listmap through setListmap. It then builds a MusicTwoAdapter from that stored list
 * and installs it with an animated transition. decryptString decodes strings with the same
 * pair-to-byte and chained XOR scheme used by the other callbacks.
 */
package com.app.vip.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.vip.activity.MultiItemActionListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.MusicTwoAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.FragmentMusicTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ResponseCallback;

// 第一页的请求回调：列表交给适配器，点击一项由 MultiItemActionListener 去取歌曲详情
public final class MusicTwoFragment$3 extends ResponseCallback {
    public final MusicTwoFragment this$0;
    public final FragmentMusicTwoBinding binding;

    public MusicTwoFragment$3(MusicTwoFragment fragment, FragmentMusicTwoBinding binding) {
        this.this$0 = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(Object response) {
        // The refresh ends before parsing, so the indicator stops even when the parse fails.
        binding.getRoot().finishRefresh(true);
        try {
            // The stored list is replaced, not appended to, so a refresh shows only the newly
            // fetched items.
            MusicTwoFragment.setListmap(this$0, new Gson().fromJson((String) response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            // The adapter reads the list back from the fragment, so the adapter and the fragment
            // share one list.
            BaseAdapter adapter = new MusicTwoAdapter(MusicTwoFragment.getListmap(this$0));
            adapter.setOnItemClickListener(new MultiItemActionListener(this,4));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed request only ends the refresh as failed.
        binding.getRoot().finishRefresh(false);
    }

    /**
     * The first byte is XORed with 0x04, and each later byte with the previous decoded byte and
     * 0x3E. For example, a raw 0x10 after a decoded 0x41 gives 0x41 ^ 0x10 ^ 0x3E = 0x6F. Any
     * exception returns "".
     */
    public static String decryptString(String encryptedBytes) {
        try {
            String key = "";
            int hexLength = encryptedBytes.length() / 2;
            char[] hexChars = encryptedBytes.toCharArray();
            byte[] encrypted = new byte[hexLength];

            for (int i = 0; i < hexLength; i++) {
                int high = key.indexOf(hexChars[i * 2]) << 4;
                int low = key.indexOf(hexChars[i * 2 + 1]);
                encrypted[i] = (byte) (high | low);
            }

            byte keyByte = 0x3E ;
            byte previous = (byte) (encrypted[0] ^ 0x04);
            encrypted[0] = previous;

            for (int i = 1; i < hexLength; i++) {
                previous = (byte) (previous ^ encrypted[i] ^ keyByte);
                encrypted[i] = previous;
            }

            return new String(encrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
