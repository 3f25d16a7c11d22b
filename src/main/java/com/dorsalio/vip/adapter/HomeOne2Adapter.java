/*
 * Binds each row, a map of values, into a tool item layout, setting two texts, an optional icon,
 * the card height and a two-color gradient background. Every map key is produced at bind time by
 * stringDecrypt, so key lookups depend on that method. Each position gets its own view type, but
 * every type uses the same binding class.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemHomeOneToolBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeOne2Adapter extends BaseAdapter<HashMap<String, Object>> {
    
    public HomeOne2Adapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    /**
     * Reads two characters per byte, looking each up by its index in str, then undoes a chained
     * XOR: the first byte is XORed with 0x15, and each later byte with the previous output byte
     * and k. For input bytes b0 and b1 the output is o0 = b0 ^ 0x15, then o1 = o0 ^ b1 ^ k. Any
     * exception yields "".
     */
    public static String   stringDecrypt(String stringHex, int key) {
        try {
            String str = "";
            int stringHexLen = stringHex.length() / 2;
            char[] charray = stringHex.toCharArray();
            byte[] bytes = new byte[stringHexLen];
            for (int i = 0; i < stringHexLen; i++) {
                bytes[i] = (byte) ((byte) (str.indexOf(charray[2 * i]) << 4) | (byte) str.indexOf(charray[2 * i + 1]));
            }
            byte k = (byte) (key ^ 0x7D);
            byte pre = (byte) (0x15 ^ bytes[0]);
            bytes[0] = pre;
            for (int j = 1; j < stringHexLen; j++) {
                pre = (byte) (pre ^ bytes[j] ^ k);
                bytes[j] = pre;
            }
            return new String(bytes, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 每个位置使用单独的类型
    @Override
    public int getItemViewType(int position, HashMap<String, Object> o) {
        // The map is ignored and the type equals the position.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {

        return ItemHomeOneToolBinding.class;
    }


    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding itemViewBinding, HashMap<String, Object> object, int position, int viewType,
                           ArrayList<HashMap<String, Object>> _data
    ) {

        // The cast relies on onCreateView always naming this binding class.
        ItemHomeOneToolBinding binding = (ItemHomeOneToolBinding) itemViewBinding;

        // String.valueOf shows the text "null" when the key is missing.
        binding.name.setText(String.valueOf(object.get(stringDecrypt("", 77))));
        binding.content.setText(String.valueOf(object.get(stringDecrypt("", 77))));
        // 列表类型的值不更新图标
        if (object.get(stringDecrypt("", 77)) != null && object.get(stringDecrypt("", 77)) instanceof List) {
            ((List<?>) object.get(stringDecrypt("", 77))).isEmpty();
        } else {
            // A non-Drawable value throws ClassCastException, and a null value clears the icon.
            binding.icon.setImageDrawable((Drawable)object.get(stringDecrypt("", 77)));
        }
        // parseBoolean is true only for "true", ignoring case.
        boolean scroll = Boolean.parseBoolean(String.valueOf(object.getOrDefault(stringDecrypt("", 77), stringDecrypt("", 77))));
        boolean ellipsize = Boolean.parseBoolean(String.valueOf(object.getOrDefault(stringDecrypt("", 77), stringDecrypt("", 77))));
        // getOrDefault falls back only when the key is absent, not when it maps to null.
        Object weekday = object.getOrDefault(stringDecrypt("", 77), stringDecrypt("", 77));
        if (scroll && Boolean.parseBoolean(weekday.toString())) {
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) binding.content.getLayoutParams();
        }
        if (ellipsize && Boolean.parseBoolean(weekday.toString())) {
            // This doubles the current height, so each bind taking this branch doubles it again.
            binding.card.getLayoutParams().height = 2 * binding.card.getLayoutParams().height;
        }

        // 音乐渐变背景
        View view = binding.musicBack;
        // The value must split into at least two valid color strings, or parseColor throws.
        String[] colorSp = String.valueOf(object.get(stringDecrypt("", 77))).split(stringDecrypt("", 77));
        view.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TR_BL, new int[]{
                Color.parseColor(colorSp[0]),
                Color.parseColor(colorSp[1])
        }));

        // Writes into the row's own map, so later binds of this row see the new value.
        object.put(stringDecrypt("", 77), stringDecrypt("", 77));
    }
}
