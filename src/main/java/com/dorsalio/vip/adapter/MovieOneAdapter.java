/*
 * Binds each map to a movie tile: two text views take map values, and Glide loads a map value into
 * the image. Every row has view type 0 and uses ItemMovieOneBinding. The image request is wrapped
 * by GlideDiskCache.cacheAll before into(); it is centre-cropped, requested at original size and
 * given immediate priority.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    // Decodes an obfuscated hex string with the given key.
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For the key 18 used here, the mask is 18 ^ 0x0b = 0x19. The first byte is XORed with
            // 6 on its own.
            byte mask = (byte) (key ^ 0xb);
            bytes[0] = (byte) (bytes[0] ^ 6);
            for (int i2 = 1; i2 < length; i2++) {
                bytes[i2] = (byte) ((bytes[i2 - 1] ^ bytes[i2]) ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public MovieOneAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> mBean) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMovieOneBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> mBean, int position, int viewType,
            ArrayList<HashMap<String, Object>> mData) {
        ItemMovieOneBinding binding = (ItemMovieOneBinding) viewBinding;
        binding.text.setText(String.valueOf(mBean.get(stringDecrypt("", 18))));
        // The position text comes from the map, not from the adapter's position argument.
        binding.position.setText(String.valueOf(mBean.get(stringDecrypt("", 18))));
        // Integer.MIN_VALUE in both dimensions is Glide's Target.SIZE_ORIGINAL, so the image is
        // decoded at its source size before centre cropping fits it to the view.
        GlideDiskCache.cacheAll(
                Glide.with(context)
                        .load(String.valueOf(mBean.get(stringDecrypt("", 18))))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                        .into(
                                binding.image
                        );
    }
}
