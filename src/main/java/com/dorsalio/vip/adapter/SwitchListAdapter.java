/*
 * Lists maps as ItemSwitchListBinding cards with name and content text, and highlights one card as
 * selected. The selected field holds that index; setSelection changes it and rebinds every row, so
 * the old card loses its highlight and the new one gains it. Keys are produced by stringDecrypt,
 * which decodes hex pairs into bytes and reverses a chained XOR.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.color.MaterialColors;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemSwitchListBinding;
import com.selbenor.vip.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Starts at 0, so the first card is highlighted until setSelection is called; an index outside
     * the list highlights none.
     */
    private int selected = 0;

    public SwitchListAdapter(ArrayList<HashMap<String, Object>> data) {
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
            // Secret 5 gives the factor 24 ^ 5 = 29.
            byte lastFactor = (byte) (24 ^ secret);
            byte lastByte = (byte) (bytes[0] ^ 62);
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
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSwitchListBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int p) {
        this.selected = p;
        // A full refresh is needed because both the old and the new selected rows must be rebound.
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemSwitchListBinding itemBinding = (ItemSwitchListBinding) binding;
        itemBinding.name.setText(String.valueOf(item.get(stringDecrypt("", 5))));
        itemBinding.content.setText(String.valueOf(item.get(stringDecrypt("", 5))));
        // The selected card takes the theme's colorSecondaryContainer and the rest take
        // colorSurfaceContainer; MaterialColors.getColor uses the third argument only when the
        // theme lacks the attribute.
        itemBinding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, position == selected ? com.google.android.material.R.attr.colorSecondaryContainer : com.google.android.material.R.attr.colorSurfaceContainer, R.color.card_background));
        // Both texts use colorOnSecondaryContainer whether or not the card is selected.
        itemBinding.name.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.card_text));
        itemBinding.content.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.card_text));
    }

}
