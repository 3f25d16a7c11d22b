/*
 * Binds each map-backed row into an ItemMusicOneBinding showing two text fields whose map keys
 * come from stringDecrypt. getItemViewType returns the position itself, so every row has its own
 * type value, while onCreateView ignores the type and returns the same binding class.
 */
package com.dorsalio.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMusicOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicOneAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> data) {
        ItemMusicOneBinding binding = (ItemMusicOneBinding) viewBinding;
        // A missing key shows as the text "null" because String.valueOf is used.
        binding.song.setText(String.valueOf(item.get(stringDecrypt(
                "",
                8))));
        binding.singer.setText(String.valueOf(item.get(stringDecrypt(
                "",
                8))));
    }

    // Turns character pairs into bytes and undoes a chained XOR.
    public static String stringDecrypt(String input_, int code) {
        try {
            int len = input_.length() / 2;
            char[] chars = input_.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "".indexOf(chars[i * 2]) << 4;
                int lo = "".indexOf(chars[(i * 2) + 1]);
                data[i] = (byte) (hi | lo);
            }
            // For code 8, mask is 8 ^ 33 = 41. The first byte is XORed with 31 only, and later
            // bytes with the previous decoded byte and 41. Input under two characters leaves data
            // empty, so data[0] throws and the catch returns an empty string.
            byte mask = (byte) (code ^ 33);
            byte decoded = (byte) (data[0] ^ 31);
            data[0] = decoded;
            for (int i = 1; i < len; i++) {
                decoded = (byte) (data[i] ^ decoded ^ mask);
                data[i] = decoded;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
