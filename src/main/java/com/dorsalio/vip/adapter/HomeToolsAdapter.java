/*
 * Binds home-screen tool entries, each a key-value map, into one item layout with an icon, a title
 * and an optional description. A static table built at class load maps decoded icon keys to
 * bundled drawables. onBindView looks up the item's icon value there first and loads it with Glide
 * only when no bundled match exists. The XOR decoder is called by that static block, so it runs
 * before any binding.
 */
package com.dorsalio.vip.adapter;

import android.support.v4.media.session.GlideDiskCache;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.app.vip.fragment.ConfigKeys;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemHomeToolsBinding;
import com.bramerel.vip.utils.StringUtils;
import com.selbenor.vip.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeToolsAdapter extends BaseAdapter<HashMap<String, Object>> {

    private static final HashMap<String, Integer> ICON_MAP = new HashMap<>();

    static {
        // A later put with an equal decoded key replaces the earlier drawable, so the map holds at
        // most twelve entries.
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_1);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_2);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_3);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_4);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_5);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_6);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_7);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_8);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_9);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_10);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_11);
        ICON_MAP.put(stringDecrypt("", 3), R.drawable.ic_tool_12);
    }

    public HomeToolsAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    // Decodes a hex string whose bytes are chained with XOR against the key.
    public static String stringDecrypt(String message, int key) {
        try {

            int msgLength = message.length();
            char[] chars = message.toCharArray();
            byte[] hex = new byte[msgLength / 2];
            for (int i = 0; i < hex.length; i++) {
                // Each pair of characters becomes one byte: the first character's position in the
                // lookup string gives the high four bits, the second gives the low four. An odd
                // trailing character is dropped by the halved length.
                hex[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1])));
            }
            // Only the key's low eight bits matter, and they are mixed with a fixed constant
            // before use.
            key = (byte) key ^ (byte) 0x67;
            hex[0] = (byte) ((byte) 0x78 ^ hex[0]);
            for (int i = 1; i < msgLength / 2; i++) {
                // hex[i - 1] already holds the decoded previous byte, so decoding must run left to
                // right.
                hex[i] = (byte) (hex[i] ^ hex[i - 1] ^ key);
            }
            return new String(hex, "");

        } catch (Exception e) {
            // Any exception becomes an empty string, so the static initializer never throws from
            // here.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every item shares one layout, so onCreateView ignores viewType.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeToolsBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding,
                           HashMap<String, Object> item,
                           int position, int itemType,
                           ArrayList<HashMap<String, Object>> datum) {
        ItemHomeToolsBinding itemBinding = (ItemHomeToolsBinding) viewBinding;
        // A missing icon value becomes an empty string, which skips setting the icon and leaves
        // the view's current image as it is.
        String iconUrl = StringUtils.nvl(item.get(ConfigKeys.ConfigKey.ICON.key), "").toString();
        if (StringUtils.isNotEmpty(iconUrl)) {
            if (ICON_MAP.containsKey(iconUrl)) {
                itemBinding.iconView.setImageResource(ICON_MAP.get(iconUrl));
            } else {
                // Not a bundled icon: load it as a remote image
                GlideDiskCache.cacheAll(Glide.with(context)
                        .load(iconUrl)
                        .centerCrop()
                        .priority(Priority.IMMEDIATE))
                        .into(itemBinding.iconView);
            }
        }
        Object description = item.get(ConfigKeys.ConfigKey.DESCRIPTION.key);
        Object title = item.get(ConfigKeys.ConfigKey.TITLE.key);
        // For example, a title "Scan" with no description shows "Scan" in both views. A
        // description of "" is not null, so it wins over the title and the description view is
        // then hidden.
        String desc = null;
        if (null != description) {
            desc = description.toString();
        } else if (null != title) {
            desc = title.toString();
        }
        itemBinding.titleTextview.setText(StringUtils.nvl(title, "").toString());
        if (null != desc && !desc.isEmpty()) {
            itemBinding.descriptionTextview.setVisibility(View.VISIBLE);
            itemBinding.descriptionTextview.setText(desc);
        } else {
            itemBinding.descriptionTextview.setVisibility(View.GONE);
        }
    }
}
