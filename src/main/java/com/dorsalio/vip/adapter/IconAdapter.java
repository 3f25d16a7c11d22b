/*
 * Binds each list row, a map of values, to a single icon layout: one map value goes into the title
 * text and a map value is parsed as SVG markup for the image view. BaseAdapter asks onCreateView
 * for the binding class and then calls onBindView for each row. Every row reports view type 0, so
 * all rows share one layout. Map keys come from stringDecrypt, a static decoder that turns a
 * string of hex pairs into bytes and unmasks them with a chained XOR.
 */
package com.dorsalio.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemIconBinding;

import java.util.ArrayList;
import java.util.HashMap;

import svg.SvgImage;
import svg.SvgParseException;

public class IconAdapter extends BaseAdapter<HashMap<String, Object>> {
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
            // The mask mixes the caller's key with this class's own constant. The first byte is
            // unmasked separately with its own constant.
            byte mask = (byte) (key ^ 0x27);
            bytes[0] = (byte) (bytes[0] ^ 3);
            for (int i2 = 1; i2 < length; i2++) {
                // Each byte is unmasked against the previous byte after that byte has been
                // decoded, so the loop must run left to right. With a one-byte input, only the
                // first-byte XOR applies.
                bytes[i2] = (byte) ((bytes[i2 - 1] ^ bytes[i2]) ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public IconAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> mBean) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemIconBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> mBean, int position, int viewType,
            ArrayList<HashMap<String, Object>> mData) {
        ItemIconBinding binding = (ItemIconBinding) viewBinding;
        binding.title.setText(String.valueOf(mBean.get(stringDecrypt("", 111))));
        try {
            SvgImage svg = SvgImage.fromString(String.valueOf(mBean.get(stringDecrypt("", 111))));
            binding.img.setSVG(svg);
        } catch (SvgParseException e) {
            e.printStackTrace();
        }
    }
}
