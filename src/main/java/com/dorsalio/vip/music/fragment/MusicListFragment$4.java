/*
 * Handles the first page of a song search started by SearchSong. It closes the dialog and parses
 * one field of the response into a list of song maps, which replaces the fragment's list. It binds
 * a MusicAdapter with click routing by flags and a share action on the more button. Later pages
 * from doSearchSong append to this same fragment field and notify this adapter of the inserted
 * range.
 */
package com.dorsalio.vip.music.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.music.adapter.MusicAdapter;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.PhotoUtils;
import com.bramerel.vip.utils.Tip;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ResponseCallback;

// 搜索歌曲请求回调
public final class MusicListFragment$4 extends ResponseCallback {
    /**
     * Fragment that owns the list and RecyclerView this callback replaces; fixed at construction.
     */
    public final MusicListFragment outer;

    public MusicListFragment$4(MusicListFragment fragment) {
        outer = fragment;
    }

    // 解密字符串：十六进制解码后按异或链还原
    public static String decryptString(String string) {
        String result;
        try {
            // Pairs of characters map to bytes through the lookup string, high nibble first; an
            // odd last character is ignored.
            int length = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Chained XOR with key 12: byte 0 is XORed with 0x3e and each later byte with the
            // previous result and 12. For example, 0x3e, 0x0c give 0x00, then 0x00^0x0c^0x0c =
            // 0x00.
            byte key = (byte) 12;
            byte prev = (byte) (bytes[0] ^ 0x3e);
            bytes[0] = prev;
            for (int index = 1; index < length; index++) {
                prev = (byte) (prev ^ bytes[index] ^ key);
                bytes[index] = prev;
            }
            result = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are logged and an empty string is returned instead of throwing.
            result = "";
        }

        return result;
    }

    @Override
    public final void onSuccess(Object returnObj) {
        // The cast happens outside the try, so a non-String result escapes the catch.
        String response = ((String) returnObj);
        MusicListFragment fragment = this.outer;
        // The dialog is closed before parsing so a bad response cannot leave it open.
        DialogUtils.dismissDialog();

        try {
            // 解析json数据
            HashMap<String, Object> map = new Gson().fromJson(response, new MusicListFragment$1$1().getType());
            // Page 0 replaces the fragment's list. A missing field gives null, and the next step
            // then throws a NullPointerException that the catch handles.
            MusicListFragment.setListmap(fragment, new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new MusicListFragment$1$2().getType()));
            // The transition is begun before setAdapter so the new results animate in.
            TransitionManager.beginDelayedTransition(fragment.binding.rv, new AutoTransition());
            MusicAdapter adapter = new MusicAdapter(MusicListFragment.getListmap(fragment));
            // Fields are read from the fragment's list at click time, so rows appended by
            // load-more are found by position too.
            adapter.setOnItemClickListener((view, itemData, pos) -> {
                ArrayList<HashMap<String, Object>> listmap = MusicListFragment.getListmap(fragment);
                String id = "";
                String mid = "";
                String zzmixer = "";
                String sfkn = "";
                String song_name = "";
                String mixer = "";
                if (listmap.get(pos).containsKey("id")) {
                    id = (String) listmap.get(pos).get("id");
                }
                if (listmap.get(pos).containsKey("mid")) {
                    mid = (String) listmap.get(pos).get("mid");
                }
                if (listmap.get(pos).containsKey("zzmixer")) {
                    zzmixer = (String) listmap.get(pos).get("zzmixer");
                }
                if (listmap.get(pos).containsKey("sfkn")) {
                    sfkn = (String) listmap.get(pos).get("sfkn");
                }
                if (listmap.get(pos).containsKey("song_name")) {
                    song_name = (String) listmap.get(pos).get("song_name");
                }
                if (listmap.get(pos).containsKey("mixer")) {
                    mixer = (String) listmap.get(pos).get("mixer");
                }
                // Mixer screen when zzmixer is "1", with or without sfkn; direct player when only
                // sfkn is "1"; otherwise a message.
                if (zzmixer.equals("1") && sfkn.equals("1")) {
                    //混音
                    PhotoUtils.toMusicSearch2Activity(id, mid, mixer, song_name, (BaseActivity) fragment.getActivity());
                    return;
                }
                if (sfkn.equals("1")) {
                    //直接入
                    PhotoUtils.toMusicAc(id, mid, song_name, (BaseActivity) fragment.getActivity());
                    return;
                }
                if (zzmixer.equals("1")) {
                    //仅混音
                    PhotoUtils.toMusicSearch2Activity(id, mid, mixer, song_name, (BaseActivity) fragment.getActivity());
                    return;
                }
                // Fallback for rows where neither flag is "1".
                Tip.show(MusicListFragment.stringDecrypt("", 120));
            });
            //设置更多按钮监听
            adapter.setOnMoreClickListener(item -> {
                String rl = "";
                // The flag's field name is decoded twice, once for the lookup and once for the
                // value; the prefix is added only for "1".
                if (item.containsKey(decryptString("")) && item.get(decryptString("")).equals("1")) {
                    rl += MusicListFragment.stringDecrypt("", 120);
                }
                rl += MusicListFragment.stringDecrypt("", 120);
                String song_name = "";
                if (item.containsKey("song_name")) {
                    song_name = (String) item.get("song_name");
                }
                // Final share text: optional prefix, fixed text, then a newline, 《song》 and a
                // newline.
                PhotoUtils.shareMusic(fragment.getContext(), rl + "\n《" + song_name + "》\n", MusicListFragment.stringDecrypt("", 120));
            });
            // Attached after its listeners; doSearchSong later reaches this adapter through
            // binding.rv.getAdapter().
            fragment.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException|NullPointerException e) {
            // Parse failures are logged; load-more stays enabled, since SearchSong set it
            // independently of this result.
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(Exception e) {
        // On failure only the loading dialog is closed.
        DialogUtils.dismissDialog();
    }
}
