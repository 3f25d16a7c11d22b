/*
 * Binds a ranked list of map-backed rows and tracks one selected position. BaseAdapter asks
 * onCreateView for the binding class and calls onBindView for each row. Each row shows a one-based
 * rank, two texts read from the map and a more button. The button is wired only if
 * setOnMoreClickListener was called before the row is bound. Map keys come from stringDecrypt, a
 * local pair-to-byte decoder.
 */
package com.dorsalio.vip.music.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.color.ThemeColors;
import com.selbenor.vip.R;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMusicBangListBinding;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.fragment.MusicListFragment;
import com.dorsalio.vip.music.fragment.MusicListFragment$3;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Index of the selected row. It stays -1 until setSelection is first called.
     */
    private int selected = -1;
    private OnMoreClickListener onMoreClickListener;

    public MusicBangListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every row uses the same layout, so there is a single view type, 0.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicBangListBinding b = (ItemMusicBangListBinding) binding;
        if (item.containsKey(stringDecrypt("", 106))) {
            b.name.setText(String.valueOf(item.get(stringDecrypt("", 106))));
            b.content.setText(String.valueOf(item.get(stringDecrypt("", 106))));
        } else {
            b.name.setText(String.valueOf(item.get(stringDecrypt("", 106))));
            b.content.setText(String.valueOf(item.get(stringDecrypt("", 106))));
        }
        // The rank is one-based: position 0 shows 1 and position 9 shows 10.
        b.text.setText(String.valueOf(position + 1));
        // Both texts take their color from ThemeColors.getColor with the privateTextWhite
        // attribute, and R.color.white is passed as the other argument.
        b.name.setTextColor(ThemeColors.getColor(context, R.attr.privateTextWhite, R.color.white));
        b.content.setTextColor(ThemeColors.getColor(context, R.attr.privateTextWhite, R.color.white));
        // The click handler is attached only while a listener is set. The click casts context to
        // MusicActivity, so it throws if the adapter is used in any other activity.
        if (onMoreClickListener != null) {
            b.more.setOnClickListener(v -> {
                // The list is MusicActivity's song list page; open the sheet through that fragment
                MusicListFragment fragment = ((MusicActivity) context).musicListFragment;
                DialogUtils.fetchData(fragment.context, String.valueOf(item.get(MusicListFragment$3.decryptString(""))), ((MusicActivity) fragment.requireActivity()).getBinding().sheetLayout, fragment.requireActivity());
            });
        }
    }

    public interface OnMoreClickListener {
        void onMoreClick(HashMap<String, Object> item);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Rebinds both the old and the new row so each can redraw. For example, with 2 selected,
        // setSelection(5) notifies row 2, stores 5, then notifies row 5. Passing the current
        // selection does nothing.
        int oldPosition = selected;
        if (oldPosition != position) {
            notifyItemChanged(oldPosition);
            selected = position;
            notifyItemChanged(position);
        }
    }

    public int getSelection() {
        return selected;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    /**
     * Turns each pair of characters into one byte, using each character's index in a lookup string
     * as the high and low nibble. It then undoes a chained XOR: the first byte is XORed with 34,
     * and each later byte with the already-decoded previous byte and the key str ^ 48, so 106
     * gives 90. An odd trailing character is ignored. Any exception is printed and an empty string
     * is returned.
     */
    public static String stringDecrypt(String i, int str) {
        try {
            byte byte_arr[] = new byte[i.length() / 2], n_key;
            int i_j = i.length() / 2;
            char ch[] = i.toCharArray();
            for (int h = 0; h < i_j; h++) {
                int i_ky = (("".indexOf(ch[h * 2])) << 4) | ("".indexOf(ch[h * 2 + 1]));
                byte_arr[h] = (byte) (i_ky);
            }
            n_key = (byte) (str ^ 48);
            byte_arr[0] = (byte) (byte_arr[0] ^ 34);
            for (int jj = 1; jj < i_j; jj++) {
                byte_arr[jj] = (byte) (byte_arr[jj - 1] ^ byte_arr[jj] ^ n_key);
            }
            return new String(byte_arr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
