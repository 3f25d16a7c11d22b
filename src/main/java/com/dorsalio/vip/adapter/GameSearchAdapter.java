/*
 * Shows found games as cards: onBindView reads a title and an image address from each map under
 * keys that stringDecrypt builds, sets the title and has Glide load the cover.
 */
package com.dorsalio.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemGameSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

// The retro games a search found: cover and name.
public class GameSearchAdapter extends BaseAdapter<HashMap<String, Object>> {

    public GameSearchAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int itemViewType) {
        return ItemGameSearchBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> data) {
        ItemGameSearchBinding binding = (ItemGameSearchBinding) viewBinding;
        // String.valueOf shows a missing title as the text "null".
        binding.title.setText(String.valueOf(item.get(stringDecrypt("", 64))));
        // A missing image entry becomes the string "null", which Glide then tries to load like any
        // other address.
        Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 64)))).centerCrop().into(binding.img);
    }

    public static String stringDecrypt(String encrypted, int seed) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                // Each pair of characters gives one byte: the first one's alphabet index shifted
                // four bits left, ORed with the second one's.
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            // With seed 64 (0x40), the chaining byte is 0x40 ^ 0x21 = 0x61, and the first byte is
            // XORed with 0x5a.
            byte keyByte = (byte) (seed ^ 0x21);
            bytes[0] = (byte) (bytes[0] ^ 0x5a);
            for (int i = 1; i < length; i++) {
                // Each byte depends on the already decoded byte before it, so the loop must run in
                // order.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keyByte);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
