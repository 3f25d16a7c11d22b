/*
 * Binds map-backed rows into ItemMusicBangListBinding views, each showing two looked-up text
 * fields in the theme color, a rank, and a "more" button routed to
 * MusicNetEaseActivity.onMoreClick. The map keys come from stringDecrypt on each bind.
 * setSelection tracks one position, and setOnMoreClickListener must run before rows bind for their
 * buttons to react.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.selbenor.vip.R;
import com.app.vip.activity.MusicNetEaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.google.android.exoplayer2.ItemMenuClickListener;
import com.google.android.material.color.ThemeColors;
import com.dorsalio.vip.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicNetEaseAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicNetEaseAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Repeating the current position does nothing. Otherwise the old row is notified before
        // selected is overwritten, so moving from 2 to 5 rebinds rows 2 and 5.
        if (selected != position) {
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }

    public int getSelection() {
        return selected;
    }
    private OnMoreClickListener onMoreClickListener;

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }
    /**
     * -1 means no row is selected yet.
     */
    private int selected = -1;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> data) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;
        binding.name.setText(String.valueOf(item.get(stringDecrypt(
                "",
                118))));
        binding.content.setText(String.valueOf(item.get(stringDecrypt(
                "",
                118))));
        // The rank is 1-based: position 0 shows "1".
        binding.text.setText(String.valueOf(position + 1));
        binding.name.setTextColor(ThemeColors.getColor(
                context,
                R.attr.colorPrimary,
                R.color.black
        ));
        binding.content.setTextColor(ThemeColors.getColor(
                context,
                R.attr.colorPrimary,
                R.color.black
        ));
        // Rows bound before a listener is set keep no handler until they are rebound. The listener
        // must be an ItemMenuClickListener whose target is a MusicNetEaseActivity, or the casts
        // throw on click.
        if (onMoreClickListener != null) {
            // The listener carries the hosting activity, which handles the click.
            binding.more.setOnClickListener(v -> MusicNetEaseActivity.onMoreClick(
                    (MusicNetEaseActivity) ((ItemMenuClickListener) onMoreClickListener).target, v, item, position));
        }
    }

    // Turns character pairs into bytes and undoes a chained XOR.
    public static String stringDecrypt(String input_, int code) {
        try {
            int len = input_.length() / 2;
            char[] chars = input_.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "".indexOf(chars[i * 2]) << 4;
                int lo = "".indexOf(chars[(i * 2) + 1]);
                data[i] = (byte) (hi | lo);
            }
            // For code 118, mask is 118 ^ 82 = 36. Each byte after the first is XORed with the
            // previous decoded byte and mask, so order matters: raw {0x10, 0x20} gives 0x10 ^ 102
            // = 0x76, then 0x20 ^ 0x76 ^ 0x24 = 0x72.
            byte mask = (byte) (code ^ 82);
            byte decoded = (byte) (data[0] ^ 102);
            data[0] = decoded;
            for (int i = 1; i < len; i++) {
                decoded = (byte) (data[i] ^ decoded ^ mask);
                data[i] = decoded;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public interface OnMoreClickListener {
    }
}
