/*
 * Lists ranked songs as cards with a rank that starts at 1, and routes taps on each row's more
 * button to a static handler on MusicKgActivity. OnMoreClickListener here declares no methods, so
 * the click handler casts the stored listener to its concrete class and passes that object's
 * target, cast to MusicKgActivity, as the activity. selected and setSelection track one
 * highlighted row the same way as in MusicAdapter, starting at -1.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.KugouMoreClickListener;
import com.google.android.material.color.MaterialColors;
import com.app.vip.activity.MusicKgActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMusicBangListBinding;
import com.selbenor.vip.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicKg2Adapter extends BaseAdapter<HashMap<String, Object>> {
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
            // For the key 6 used here, the mask is 6 ^ 0x50 = 0x56. The first byte is XORed with
            // 0x2b on its own.
            byte mask = (byte) (key ^ 0x50);
            bytes[0] = (byte) (bytes[0] ^ 0x2b);
            for (int i2 = 1; i2 < length; i2++) {
                bytes[i2] = (byte) ((bytes[i2 - 1] ^ bytes[i2]) ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A marker type with no methods: the click handler reaches the owning activity only through
     * the concrete listener class it casts to.
     */
    public interface OnMoreClickListener {}

    /**
     * The adapter position of the highlighted row, or -1 when none is selected.
     */
    private int selected;
    private OnMoreClickListener onMoreClickListener;

    public MusicKg2Adapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
        this.selected = -1;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> mBean) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMusicBangListBinding.class;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> mBean, int position, int viewType,
            ArrayList<HashMap<String, Object>> mData) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;
        binding.name.setText(String.valueOf(mBean.get(stringDecrypt("", 6))));
        binding.content.setText(String.valueOf(mBean.get(stringDecrypt("", 6))));
        // The rank is position + 1, so the first row shows 1.
        binding.text.setText(String.valueOf(position + 1));
        binding.name.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.card_text));
        binding.content.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.card_text));
        // Nothing is attached if no listener was set before this row was bound.
        if (onMoreClickListener != null) {
            // If the stored listener is another implementation of the interface, or its target is
            // not a MusicKgActivity, the casts throw ClassCastException when the button is tapped.
            binding.more.setOnClickListener(view -> {
                // The listener carries the owning activity, which handles the click.
                MusicKgActivity.onMoreClick(
                        (MusicKgActivity) ((KugouMoreClickListener) onMoreClickListener).target,
                        view,
                        mBean,
                        position
                );
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // An unchanged position is skipped. Otherwise the old and new rows are each notified, so
        // only those two rows redraw.
        if (selected != position) {
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }

    public int getSelection() {
        return selected;
    }

    /**
     * Must be set before rows bind; rows that are already bound pick up the handler only when they
     * are rebound.
     */
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }
}
