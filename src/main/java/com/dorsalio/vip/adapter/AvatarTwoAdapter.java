/*
 * Shows avatar images in rows of ItemAvatarTwoBinding. Each row's HashMap holds an image address
 * under a key returned by stringDecrypt, and Glide loads that address into the row's image view.
 * BaseAdapter stores the list given to the constructor and calls getItemViewType, onCreateView and
 * onBindView for each row.
 */
package com.dorsalio.vip.adapter;

import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemAvatarTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AvatarTwoAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    // Decodes an obfuscated string: two characters per byte, then a chained XOR with the key
    public static String stringDecrypt(String s, int key) {
        try {
            // Input is consumed two characters at a time, one byte per pair, and any odd last
            // character is dropped.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The two lookup indexes are joined as the high and low four bits of a single
                // byte.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Key 115 (0x73) yields the mask 0x73 ^ 0x27 = 0x54, which is used for every byte
            // after the first.
            byte mask = (byte) (key ^ 0x27);
            // The first byte is XORed only with 0x29, and each later byte then chains from the one
            // before it.
            byte value = (byte) (bytes[0] ^ 0x29);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception is printed and replaced by an empty string.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Each row's type equals its position, while onCreateView ignores the type and always
        // returns ItemAvatarTwoBinding.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAvatarTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int pos, int type, ArrayList<HashMap<String, Object>> array) {
        ItemAvatarTwoBinding vbi = (ItemAvatarTwoBinding) binding;

        // A missing map entry becomes the string "null" and is passed to Glide. MIN_VALUE keeps
        // the source size, and IMMEDIATE raises the load's priority.
        GlideDiskCache.cacheAll(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 115))))
                .centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE)).into(vbi.image);
    }
}
