/*
 * Shows a list of found images, one card per map. Glide loads a map value into the image view, and
 * text views show a name, a fixed label and a file size. The size comes from a map value that has
 * one substring replaced; the result is parsed as a double, rounded to a long and formatted by
 * DialogUtils.formatFileSize. getItemViewType returns the position, so each row is its own view
 * type.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemImageSniffBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ImageSniffAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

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
            // The mask combines the key with this class's constant. For the key 69 used here, the
            // mask is 69 ^ 0x46 = 0x03.
            byte mask = (byte) (key ^ 0x46);
            bytes[0] = (byte) (bytes[0] ^ 0x7c);
            for (int i2 = 1; i2 < length; i2++) {
                bytes[i2] = (byte) ((bytes[i2 - 1] ^ bytes[i2]) ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> mBean) {
        // Because every position is a distinct view type, RecyclerView pools holders per row and
        // never reuses one row's view for another row.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemImageSniffBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> mBean, int position, int viewType,
            ArrayList<HashMap<String, Object>> mData) {
        ItemImageSniffBinding binding = (ItemImageSniffBinding) viewBinding;
        // The request is wrapped by GlideDiskCache.cacheAll before into(). It asks for centre
        // cropping, Glide's original-size override (Integer.MIN_VALUE is Target.SIZE_ORIGINAL) and
        // immediate priority.
        GlideDiskCache.cacheAll(
                Glide.with(context).as(Drawable.class)
                        .load(String.valueOf(mBean.get(stringDecrypt("", 69))))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                .into(binding.image);
        binding.name.setText(String.valueOf(mBean.get(stringDecrypt("", 69))));
        // The content label is a decoded constant rather than a map value, so it reads the same on
        // every row.
        binding.content.setText(stringDecrypt("", 69));
        // A missing key becomes the text "null", and any non-numeric text makes Double.parseDouble
        // throw NumberFormatException out of onBindView. Math.round turns, for example, 2048.6
        // into 2049 before the value is formatted.
        binding.size.setText(DialogUtils.formatFileSize(
                Math.round(
                        Double.parseDouble(
                                String.valueOf(mBean.get(stringDecrypt("", 69)))
                                        .replace(
                                                stringDecrypt("", 69),
                                                stringDecrypt("", 69)
                                        )
                        )
                )
        ));
    }
}
