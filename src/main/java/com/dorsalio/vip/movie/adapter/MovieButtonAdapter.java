/*
 * Binds category buttons as checkable MaterialCardViews and tracks one selected position.
 * setSelection swaps the stored index and redraws only the old and the new row, and onBindView
 * checks the card whose position matches. Labels come from each row map, looked up through a
 * static string helper that takes a key.
 */
package com.dorsalio.vip.movie.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMovieButtonFlBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Side list of categories: one checked at a time. */
public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Index of the selected row; it starts at 0, so the first row is checked until setSelection is
     * called.
     */
    private int selection;

    // Decodes an obfuscated hex string with the given key.
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] b = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Each pair of characters gives one byte, with nibbles taken from the two
                // characters' indexes in the digit alphabet.
                b[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For key 69 the mask is 69 ^ 0x6f = 0x2a; each byte after the first is XORed with the
            // unmasked byte before it and this mask.
            byte mask = (byte) (key ^ 0x6f);
            b[0] = (byte) (b[0] ^ 0x5a);
            for (int i2 = 1; i2 < length; i2++) {
                b[i2] = (byte) ((b[i2 - 1] ^ b[i2]) ^ mask);
            }
            return new String(b, "");
        } catch (Exception e) {
            // Any exception is printed and returns an empty string.
            e.printStackTrace();
            return "";
        }
    }

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    public void setSelection(int position) {
        int old = selection;
        selection = position;
        // Only the two affected rows rebind, one to uncheck and one to check; if position equals
        // the old index, the same row is simply redrawn twice.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> mBean) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMovieButtonFlBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> mBean, int position, int viewType,
            ArrayList<HashMap<String, Object>> mData) {
        ItemMovieButtonFlBinding binding = (ItemMovieButtonFlBinding) viewBinding;
        binding.text.setText(String.valueOf(mBean.get(stringDecrypt("", 69))));
        MaterialCardView card = binding.getRoot();
        // Set on every bind because cards are recycled. setCheckable comes first because
        // MaterialCardView ignores setChecked on a card that is not checkable.
        card.setCheckable(true);
        card.setChecked(position == selection);
    }
}
