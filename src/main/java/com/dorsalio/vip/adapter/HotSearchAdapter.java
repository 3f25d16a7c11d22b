/*
 * Shows hot-search rows, setting two text fields of ItemHotSearchBinding from entries of each
 * row's map, all with one view type and one layout.
 */
package com.dorsalio.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemHotSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HotSearchAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HotSearchAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // A single view type, since every row uses the same layout.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup childT, int viewType) {
        return ItemHotSearchBinding.class;
    }

    @Override
    public void onBindView(ViewBinding _holder, HashMap<String, Object> _data, int viewType, int _position, ArrayList<HashMap<String, Object>> allData) {
        ItemHotSearchBinding binding = (ItemHotSearchBinding) _holder;
        binding.text.setText(String.valueOf(_data.get(stringDecrypt("", 88))));
        binding.hot.setText(String.valueOf(_data.get(stringDecrypt("", 88))));
    }

    /**
     * Same pair-to-byte and chained XOR scheme as HomeTwoAdapter.stringDecrypt, with the constants
     * 0x2b and 0x25, so results from the two classes are not interchangeable.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] cArr = str.toCharArray();
            byte[] bArr = new byte[len];
            String hexStr = "";
            for (int i = 0; i < len; i++) {
                bArr[i] = (byte) ((hexStr.indexOf(cArr[i * 2]) << 4) | hexStr.indexOf(cArr[(i * 2) + 1]));
            }
            key = key ^ 0x2b;
            bArr[0] = (byte) (bArr[0] ^ 0x25);
            for (int i = 1; i < len; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr[i - 1] ^ key);
            }
            return new String(bArr, "");
        } catch (Exception e) {
            // On any failure it prints the stack trace and returns an empty string.
            e.printStackTrace();
            return "";
        }
    }
}
