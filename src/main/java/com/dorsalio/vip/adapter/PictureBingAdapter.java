/*
 * Binds each map-backed row into an ItemWallpaperOneBinding with a caption and a Glide image.
 * Every row uses view type 0 and the same binding class. The map keys come from stringDecrypt,
 * which is called again on each bind.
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

public class PictureBingAdapter extends BaseAdapter<HashMap<String, Object>> {

    public PictureBingAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> data) {
        ItemWallpaperOneBinding binding = (ItemWallpaperOneBinding) viewBinding;
        // A missing caption key shows as "null" because String.valueOf is used.
        binding.text.setText(String.valueOf(item.get(stringDecrypt(
                "",
                47))));
        // No override is set, so Glide sizes the decode to the target view. The builder passes
        // through GlideDiskCache.cacheAll before it is loaded into binding.image.
        GlideDiskCache.cacheAll(
                Glide.with(context)
                        .load(String.valueOf(item.get(stringDecrypt(
                                "",
                                47))))
                        .centerCrop()
                        .priority(Priority.IMMEDIATE)
        ).into(binding.image);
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
            // For code 47, mask is 47 ^ 17 = 62, and the first byte is XORed with 72. For example,
            // pair indices 4 and 1 first form byte 0x41 before that XOR.
            byte mask = (byte) (code ^ 17);
            byte decoded = (byte) (data[0] ^ 72);
            data[0] = decoded;
            for (int i = 1; i < len; i++) {
                decoded = (byte) (data[i] ^ decoded ^ mask);
                data[i] = decoded;
            }
            return new String(data,"");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
