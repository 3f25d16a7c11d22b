/*
 * Binds a section's title and rebuilds its chip group on each bind. The tool names in one map
 * entry are split by a separator from stringDecrypt, and each name gets a chip inflated from
 * item_chip. A click on a chip hands that name, together with the activity, to the ActionRouter.
 */
package com.dorsalio.vip.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.selbenor.vip.ActionRouter;
import com.selbenor.vip.R;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemHomeThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;

// The tools tab's sections: each shows its title and one chip per tool it names; a chip opens
// its tool through the router.
public class HomeThreeAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * The router that opens a tool by the name on its chip.
     */
    private final ActionRouter inverseAspect;
    /**
     * Used both to inflate the chips and as the context for opening tools.
     */
    private final FragmentActivity activity;

    public HomeThreeAdapter(ArrayList<HashMap<String, Object>> data, ActionRouter inverseAspect, FragmentActivity activity) {
        super(data);
        this.inverseAspect = inverseAspect;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeThreeBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemHomeThreeBinding binding = (ItemHomeThreeBinding) holder;
        binding.title.setText(String.valueOf(item.get(stringDecrypt("", 7))));
        // Recycled rows keep their old chips, so the group is emptied before new ones are added;
        // otherwise chips would pile up.
        binding.group.removeAllViews();
        // split takes a regular expression, so special characters in the separator act as regex
        // syntax. A missing entry becomes the text "null" and gives one chip of that name.
        for (String name : String.valueOf(item.get(stringDecrypt("", 7))).split(stringDecrypt("", 7))) {
            // Inflated with attachToRoot false, so the chip gets the group's layout params yet is
            // added only by the addView below.
            Chip chip = (Chip) activity.getLayoutInflater().inflate(R.layout.item_chip, binding.group, false);
            chip.setText(name);
            // The lambda captures this name, so each chip opens its own tool.
            chip.setOnClickListener(view -> inverseAspect.openTarget(activity, name));
            binding.group.addView(chip);
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // With key 7, the chaining byte is 7 ^ 0x3a = 0x3d, and the first byte is XORed with
            // 0x51.
            byte keyByte = (byte) (key ^ 0x3a);
            bytes[0] = (byte) (bytes[0] ^ 0x51);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ keyByte);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Failures are printed and fall through to the empty result.
            e.printStackTrace();
        }
        return "";
    }
}
