/*
 * Feeds string-keyed maps into BaseAdapter using one cell layout. The adapter gives BaseAdapter
 * the ItemMovieOneBinding class rather than a view, and onBindView fills one cell's two texts and
 * its image from three map entries.
 */
package com.dorsalio.vip.movie.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Grid of a category's movies: cover, title and rating. */
public class MovieItemAdapter extends BaseAdapter<HashMap<String, Object>> {
    // Decodes an obfuscated hex string with the given key.
    public static String stringDecrypt(String data, int key) {
        // Each pair of characters becomes one byte through a nibble lookup table, so 4 characters
        // make 2 bytes. Byte 0 is XORed with 9. Each later byte is XORed with the already changed
        // byte before it and with key ^ 0x1d, which is 0x06 for key 27.
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte mask = (byte) (key ^ 0x1d);
            bytes[0] = (byte) (bytes[0] ^ 9);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((bytes[i - 1] ^ bytes[i]) ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public MovieItemAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> mBean) {
        // Every row reports the same view type, so the single binding class below serves all
        // positions.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMovieOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> mBean, int position, int viewType,
            ArrayList<HashMap<String, Object>> mData) {
        ItemMovieOneBinding binding = (ItemMovieOneBinding) viewBinding;
        // String.valueOf shows a missing entry as the text "null" instead of throwing.
        binding.text.setText(String.valueOf(mBean.get(stringDecrypt("", 27))));
        binding.position.setText(String.valueOf(mBean.get(stringDecrypt("", 27))));
        // The image URL also goes through String.valueOf. centerCrop fills the image view and
        // trims whatever overflows.
        Glide.with(context).load(String.valueOf(mBean.get(stringDecrypt("", 27)))).centerCrop().into(binding.image);
    }
}
