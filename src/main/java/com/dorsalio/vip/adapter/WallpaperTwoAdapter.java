/*
 * Adapter over string-keyed maps that shows each item as an image in an ItemWallpaperTwoBinding
 * row. stringDecrypt, with seed 30, yields the map key. onBindView loads the string form of the
 * value under that key through Glide, wrapped by GlideDiskCache.cacheAll, into the row's image
 * view.
 */
package com.dorsalio.vip.adapter;

import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemWallpaperTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class WallpaperTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WallpaperTwoAdapter(ArrayList<HashMap<String, Object>> availableData) {
        super(availableData);
    }

    /**
     * Reads character pairs as bytes, dropping an odd final character because length rounds down.
     * It then undoes an XOR chain using a key built from seed. Any exception is printed and turns
     * into an empty string, which the caller then uses as the key.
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

            // Byte 0 is XORed with a constant alone, while every later byte depends on the decoded
            // byte before it, so the loop must run upward. Input shorter than two characters makes
            // the array empty, so touching byte 0 throws and the catch returns an empty string.
            byte keyByte = (byte) (seed ^ 0x15);
            decryptedBytes[0] = (byte) (decryptedBytes[0] ^ 0x13);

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
        // A constant view type puts all rows in one type, matching the single binding class from
        // onCreateView.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int itemViewType) {
        return ItemWallpaperTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> availableData) {
        ItemWallpaperTwoBinding binding = (ItemWallpaperTwoBinding) viewBinding;
        // String.valueOf turns a missing value into "null" before Glide gets it. Both override
        // sizes are SIZE_ORIGINAL, so the full image is loaded and fitCenter fits it inside the
        // view.
        GlideDiskCache.cacheAll(Glide.with(context)
                .load(String.valueOf(item.get(stringDecrypt("", 30))))
                .fitCenter()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }
}
