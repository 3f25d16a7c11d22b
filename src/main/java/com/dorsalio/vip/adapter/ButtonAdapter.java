/*
 * Lists one button per channel map. onBindView looks up the label under a key that stringDecrypt
 * turns from hex text into a string, and refreshData swaps the whole list through the base
 * adapter's setData.
 */
package com.dorsalio.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

// The buttons of the channel lists: one button per channel, showing its name.
public class ButtonAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ButtonAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    // Shows these channels from now on (a filtered list or the whole one).
    public void refreshData(ArrayList<HashMap<String, Object>> data) {
        setData(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemButtonBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemButtonBinding itemBinding = (ItemButtonBinding) binding;
        // String.valueOf turns a missing entry into the text "null" instead of throwing.
        itemBinding.text.setText(String.valueOf(item.get(stringDecrypt("", 38))));
    }

    // Decodes an obfuscated hex string with the given key.
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Two characters make one byte: the first one's index in the alphabet is the high
                // nibble and the second one's is the low nibble; an odd trailing character is
                // dropped by the integer division.
                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // With key 38 (0x26), the mask is 0x26 ^ 0x4e = 0x68.
            byte mask = (byte) (key ^ 0x4e);
            bytes[0] = (byte) (bytes[0] ^ 0x39);
            // Each byte is XORed with the already decoded byte before it and with the mask, so the
            // loop must run front to back.
            for (int i2 = 1; i2 < length; i2++) {
                bytes[i2] = (byte) ((bytes[i2 - 1] ^ bytes[i2]) ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception is printed and the result becomes "".
            e.printStackTrace();
            return "";
        }
    }
}
