/*
 * Turns a JSON response string into a two-level nested list of maps and binds the inner list to
 * the header binding's RecyclerView, keeping the outer adapter and that binding as fields. A
 * static decode helper turns encoded key strings into text for the map lookups.
 */
package com.dorsalio.vip.music.adapter;

import com.google.android.exoplayer2.PlayerErrorEventCallbacks;
import com.dorsalio.vip.databinding.ItemMusicHeaderBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ResponseCallback;

// 头部榜单的请求回调：榜单交给 MusicPlayListTwoAdapter，点击一项由 PlayerErrorEventCallbacks 打开榜单
public final class MusicPlayListAdapter$1 extends ResponseCallback {
    public final MusicPlayListAdapter this$0;
    public final ItemMusicHeaderBinding bb;

    public MusicPlayListAdapter$1(MusicPlayListAdapter adapter, ItemMusicHeaderBinding bb) {
        this.this$0 = adapter;
        this.bb = bb;
    }

    @Override
    public void onSuccess(Object arg3) {
        String response = (String) arg3;
        HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        // Gson reads nested Object values as its own map and list types, so the value is written
        // back to JSON and parsed again into an ArrayList of HashMap.
        ArrayList<HashMap<String, Object>> lists = new Gson().fromJson(new Gson().toJson(map.get(decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        // Only the first outer entry is read, and get(0) throws when that list is empty.
        ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(lists.get(0).get(decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        MusicPlayListTwoAdapter adapter = new MusicPlayListTwoAdapter(list);
        adapter.setOnItemClickListener(new PlayerErrorEventCallbacks(this, 4));
        // Keeps up to 99 off-screen rows cached instead of rebinding them.
        bb.rv.setItemViewCacheSize(99);
        bb.rv.setAdapter(adapter);
    }

    @Override
    public void onFailure(Exception e) {

    }

    /**
     * Each character pair becomes one byte; the first byte is XORed with 31 and each later one
     * with the decoded byte before it and n_key. Any exception is printed and an empty result is
     * returned.
     */
    public static String decode(String i) {
        try {
            byte byte_arr[] = new byte[i.length() / 2], n_key;
            int i_j = i.length() / 2;
            char ch[] = i.toCharArray();
            for (int h = 0; h < i_j; h++) {
                int i_ky = (("".indexOf(ch[h * 2])) << 4) | ("".indexOf(ch[h * 2 + 1]));
                byte_arr[h] = (byte) (i_ky);
            }
            n_key = (byte) (72);
            byte_arr[0] = (byte) (byte_arr[0] ^ 31);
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
