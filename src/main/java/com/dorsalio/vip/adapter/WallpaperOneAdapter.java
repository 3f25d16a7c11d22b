/*
 * Adapter over string-keyed maps that shows each item in an ItemWallpaperOneBinding row with a
 * text label and an image. The key is decoded by stringDecrypt with seed 106. The value under that
 * key fills the label and also serves as the Glide load source, wrapped by GlideDiskCache.cacheAll
 * and cropped to fill the view.
 */
package com.dorsalio.vip.adapter;

import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemWallpaperOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class WallpaperOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WallpaperOneAdapter(ArrayList<HashMap<String, Object>> availableData) {
        super(availableData);
    }

    /**
     * Turns each character pair into a byte, dropping an odd trailing character, and then reverses
     * an XOR chain keyed by a value derived from seed. On any exception the stack trace is printed
     * and an empty string is returned, which then serves as the map key.
     */
    public static String stringDecrypt(String encrypted, int seed) {
        try {
            int length = encrypted.length() / 2;
            char[] encryptedChars = encrypted.toCharArray();
            byte[] decryptedBytes = new byte[length];

            // Every two characters form one byte
            for (int i = 0; i < length; i++) {
                decryptedBytes[i] = (byte) (
                        ("").indexOf(encryptedChars[i * 2]) << 4
                                | ("").indexOf(encryptedChars[i * 2 + 1]));
            }

            // Byte 0 takes only a constant XOR. Every later byte is XORed with the decoded byte
            // before it, so decoding must go in ascending order. An input shorter than two
            // characters leaves no byte 0, so the access throws and the catch returns an empty
            // string.
            byte keyByte = (byte) (seed ^ 0x17);
            decryptedBytes[0] = (byte) (decryptedBytes[0] ^ 0x66);

            // Each byte is chained to the previously decoded one
            for (int i = 1; i < length; i++) {
                decryptedBytes[i] = (byte) (decryptedBytes[i] ^ decryptedBytes[i - 1] ^ keyByte);
            }

            return new String(decryptedBytes, (""));

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every position gets a distinct view type, while onCreateView always returns the one
        // binding class regardless.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int itemViewType) {
        return ItemWallpaperOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> availableData) {
        ItemWallpaperOneBinding binding = (ItemWallpaperOneBinding) viewBinding;
        // String.valueOf turns a missing value into the text "null", which then appears in the
        // label and is also passed to Glide below. The key is decoded again on each call rather
        // than reused.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("", 106))));
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the source is loaded at full size, and
        // centerCrop then crops it to fill the view instead of letterboxing it.
        GlideDiskCache.cacheAll(Glide.with(context)
                .load(String.valueOf(item.get(stringDecrypt("", 106))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }
}
