/*
 * Renders one card per channel group: the title takes a map value, and a nested RecyclerView lists
 * the group's entries through a ButtonAdapter. The entries are converted by serialising the raw
 * map value to JSON with Gson and parsing it back as a list of maps, using the type from
 * IptvAdapter$1. Clicks on the nested items are routed to onItemClick, which has an empty body.
 */
package com.dorsalio.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemIptvBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvAdapter extends BaseAdapter<HashMap<String, Object>> {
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
            byte mask = (byte) (key ^ 0x4e);
            bytes[0] = (byte) (bytes[0] ^ 0x39);
            for (int i2 = 1; i2 < length; i2++) {
                bytes[i2] = (byte) ((bytes[i2 - 1] ^ bytes[i2]) ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public IptvAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> mBean) {
        // Each position is its own view type, so holders are pooled per row rather than shared
        // between rows.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemIptvBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> mBean, int position, int viewType,
            ArrayList<HashMap<String, Object>> mData) {
        ItemIptvBinding binding = (ItemIptvBinding) viewBinding;
        binding.title.setText(String.valueOf(mBean.get(stringDecrypt("", 106))));
        // The JSON round trip turns the stored value, whatever its runtime collection type, into
        // the ArrayList of HashMap that ButtonAdapter takes. A missing key serialises to "null",
        // which parses back to a null list.
        ArrayList<HashMap<String, Object>> data = new Gson().fromJson(
                new Gson().toJson(mBean.get(stringDecrypt("", 106))),
                new IptvAdapter$1().getType()
        );
        // A new inner adapter and a new click listener are built on every bind, so the inner list
        // is rebuilt each time the row is bound.
        ButtonAdapter buttonAdapter = new ButtonAdapter(data);
        buttonAdapter.setOnItemClickListener((view, item, index) -> onItemClick(view, item, index));
        // Keeps up to 999 off-screen inner item views cached instead of sending them to the
        // recycled pool.
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(buttonAdapter);
    }

    // Channel button clicks are not handled here.
    private static void onItemClick(View view, HashMap item, int index) {
    }
}
