/*
 * Binds string-keyed maps to image rows. It loads the address stored under one decoded key into
 * each row's image view via Glide, with center cropping, the original image size and immediate
 * priority, wrapped by GlideDiskCache.cacheAll.
 */
package com.dorsalio.vip.adapter;

import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AtlasParseAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AtlasParseAdapter(ArrayList<HashMap<String, Object>> arr) {
        super(arr);
    }

    @Override
    public int getItemViewType(int pos, HashMap<String, Object> bean) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int type) {
        return ItemImageBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding1, HashMap<String, Object> data, final int position, int viewType, ArrayList<HashMap<String, Object>> arr) {
        ItemImageBinding binding = (ItemImageBinding) binding1;
        // A missing key yields the literal text "null" from String.valueOf, which is then passed
        // to Glide as the load address.
        GlideDiskCache.cacheAll(Glide.with(context).load(String.valueOf(data.get(stringDecrypt("", 116)))).centerCrop().override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
    }

    // 按字母表解码成字节后逐字节链式异或还原字符串
    public static String stringDecrypt(String encryptedString, int key) {
        try {
            int length = encryptedString.length() / 2;
            char[] chars = encryptedString.toCharArray();
            byte[] bytes = new byte[length];
            final String HEX_CHARS_STR = "";
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte) ((HEX_CHARS_STR.indexOf(chars[index]) << 4) | HEX_CHARS_STR.indexOf(chars[index + 1]));
            }
            key ^= 0x78;
            // Key 116 (0x74) is mixed to 0x74 ^ 0x78 = 0x0c for the later bytes, and the first
            // byte is xored with 0x25 alone.
            int prevByte = bytes[0] ^ 0x25;
            bytes[0] = (byte) prevByte;
            for (int i = 1; i < length; i++) {
                prevByte = bytes[i] ^ prevByte ^ key;
                bytes[i] = (byte) prevByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception is printed and turned into an empty return value. A decoding failure
            // therefore reaches the caller as an empty key rather than as a thrown exception.
            e.printStackTrace();
            return "";
        }
    }
}
