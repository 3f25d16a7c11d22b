/*
 * Shows each map of the list as an ItemSgameBinding row: one value becomes the text, and Glide
 * loads an image from an address joined from map values and stringDecrypt results. stringDecrypt
 * turns pairs of hex characters into bytes and undoes a chained XOR keyed by its second argument.
 */
package com.dorsalio.vip.adapter;

import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemSgameBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameQueryAdapter extends BaseAdapter<HashMap<String, Object>> {

    public SgameQueryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    /**
     * 密钥异或解密方法(对应加密方法)
     *
     * @param hexString 加密字符串
     * @param secret    密钥
     * @return 解密值
     */
    public static String stringDecrypt(String hexString, int secret) {
        String originalString = "";
        try {
            // Two characters make one byte, so an odd trailing character is ignored; fewer than
            // two gives length 0, bytes[0] then throws, and the catch returns the initial empty
            // string.
            int length = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[length];
            String hexChar = "";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int n;
                n = hexChar.indexOf(hexChars[pos]) << 4 | hexChar.indexOf(hexChars[pos + 1]);
                bytes[i] = (byte) n;
            }
            // For secret 41 the factor is 106 ^ 41 = 67; each later byte is XORed with the
            // previous decoded byte and this factor.
            byte lastFactor = (byte) (106 ^ secret);
            byte lastByte = (byte) (bytes[0] ^ 75);
            bytes[0] = lastByte;
            for (int i = 1; i < length; i++) {
                lastByte = (byte) (lastByte ^ bytes[i] ^ lastFactor);
                bytes[i] = lastByte;
            }
            originalString = new String(bytes, hexChar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originalString;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSgameBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemSgameBinding itemBinding = (ItemSgameBinding) binding;
        itemBinding.text.setText(String.valueOf(item.get(stringDecrypt("", 41))));
        // String.valueOf turns a missing key into the text "null". Integer.MIN_VALUE for both
        // sizes is Glide's original-size marker, so centerCrop works on the full-size image.
        GlideDiskCache.cacheAll(Glide.with(context).load(stringDecrypt("", 41) + String.valueOf(item.get(stringDecrypt("", 41))).replace(stringDecrypt("", 41), "") + stringDecrypt("", 41) + String.valueOf(item.get(stringDecrypt("", 41))).replace(stringDecrypt("", 41), "") + stringDecrypt("", 41)).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(itemBinding.image);
    }

}
