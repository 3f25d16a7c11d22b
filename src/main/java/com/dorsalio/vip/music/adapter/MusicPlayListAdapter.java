/*
 * Shows a header row at position 0 and song rows after it, each read from a map with keys from
 * stringDecrypt. Binding the header wires its button to move MusicActivity's pager to page 2. It
 * also enqueues a network request through AjaxUtils whose callback, MusicPlayListAdapter$1,
 * receives this adapter and the header binding. Song rows show a name, a formatted play count and
 * a cover image loaded by Glide.
 */
package com.dorsalio.vip.music.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.manager.PlayCountText;
import com.bumptech.glide.request.target.Target;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMusicHeaderBinding;
import com.dorsalio.vip.databinding.ItemMusicSonglistBinding;
import com.dorsalio.vip.music.activity.MusicActivity;

import java.util.ArrayList;
import java.util.HashMap;

import network.AjaxUtils;

public class MusicPlayListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicPlayListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Each position is its own view type, so onCreateView can give the header layout to type 0
        // alone.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return viewType == 0 ? ItemMusicHeaderBinding.class : ItemMusicSonglistBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        if (viewType == 0) {
            ItemMusicHeaderBinding bb = (ItemMusicHeaderBinding) binding;
            bb.newGo.setOnClickListener(v -> {
                MusicPlayListAdapter.onHeaderClick(this, v);
            });
            // A new request is built and enqueued on every header bind. It carries the device's
            // default WebView user agent as a header.
            AjaxUtils ajax = new AjaxUtils();
            ajax.url = stringDecrypt("", 111);
            ajax.addHeaders(stringDecrypt("", 111), WebSettings.getDefaultUserAgent(context));

            ajax.request().enqueue(new MusicPlayListAdapter$1(this, bb));

        } else {
            ItemMusicSonglistBinding b = (ItemMusicSonglistBinding) binding;
            b.name.setText(String.valueOf(item.get(stringDecrypt("", 111))));
            // The count must parse as an int. A missing entry becomes "null" through
            // String.valueOf, and that or any non-numeric value throws NumberFormatException while
            // binding.
            b.listencnt.setText(PlayCountText.of(Integer.parseInt(String.valueOf(item.get(stringDecrypt("", 111))))));
            android.support.v4.media.session.GlideDiskCache.cacheAll(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 111)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(b.image);
        }
    }

    /**
     * Static entry that forwards to the private showSecondPage, so both the click lambda and
     * outside callers can switch pages.
     */
    public static void onHeaderClick(MusicPlayListAdapter adapter, View v) {
        adapter.showSecondPage(v);
    }

    /**
     * Requires context to be a MusicActivity, and moves its view pager to index 2.
     */
    private void showSecondPage(View v) {
        ((MusicActivity) context).getBinding().viewPager.setCurrentItem(2);
    }

    /**
     * Uses the same pair-to-byte decoding and chained XOR as the other adapters, here with
     * first-byte constant 101 and key str ^ 75, so 111 gives 36. Exceptions are printed and an
     * empty string is returned.
     */
    public static String stringDecrypt(String i, int str) {
        try {
            byte byte_arr[] = new byte[i.length() / 2], n_key;
            int i_j = i.length() / 2;
            char ch[] = i.toCharArray();
            for (int h = 0; h < i_j; h++) {
                int i_ky = (("".indexOf(ch[h * 2])) << 4) | ("".indexOf(ch[h * 2 + 1]));
                byte_arr[h] = (byte) (i_ky);
            }
            n_key = (byte) (str ^ 75);
            byte_arr[0] = (byte) (byte_arr[0] ^ 101);
            for (int jj = 1; jj < i_j; jj++) {
                byte_arr[jj] = (byte) (byte_arr[jj - 1] ^ byte_arr[jj] ^ n_key);
            }
            return new String(byte_arr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
