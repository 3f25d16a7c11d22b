package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityRelationBinding;
import com.selbenor.vip.R;

import java.util.HashMap;

/**
 * Kinship titles: the user taps relations one after another (father, mother, husband, wife, brother, sister, son,
 * daughter: "my father's mother's ..."); the chain is reduced to the closest relative it names and that relative's
 * title shows. Chip labels and titles are string resources (strings_relation.xml).
 */
@Inverse("")
public class RelationActivity extends BaseActivity<ActivityRelationBinding> {

    /** Relation codes in button order: father, mother, husband, wife, brother, sister, son, daughter. */
    private static final String CODES = "fmhwbzsd";

    /** "xy" (x's y) reduced to the relative it names; "" is oneself. */
    private static final String[][] RULES = {
            {"fw", "m"}, {"mh", "f"}, {"hw", ""}, {"wh", ""},
            {"bf", "f"}, {"zf", "f"}, {"bm", "m"}, {"zm", "m"},
            {"fs", "b"}, {"ms", "b"}, {"fd", "z"}, {"md", "z"},
            {"bb", "b"}, {"zb", "b"}, {"bz", "z"}, {"zz", "z"},
            {"sb", "s"}, {"db", "s"}, {"sz", "d"}, {"dz", "d"}};

    /**
     * Each key maps to its index in relation_titles, shifted by one so that index 0 is the text
     * for chains with no key. There are 33 keys, so the array needs at least 34 entries.
     */
    private static final HashMap<String, Integer> TITLES = new HashMap<>();

    static {
        String[] keys = {"", "f", "m", "h", "w", "b", "z", "s", "d", "ff", "fm", "mf", "mm", "fb", "fz", "mb", "mz",
                "bw", "zh", "bs", "bd", "zs", "zd", "ss", "sd", "ds", "dd", "sw", "dh", "hf", "hm", "wf", "wm"};
        for (int i = 0; i < keys.length; i++) TITLES.put(keys[i], i + 1);
    }

    public String chain = "";

    public static void onBackClick(RelationActivity activity, View view) {
        if (activity.chain.isEmpty()) {
            activity.onBackPressed();
        } else {
            // Each tap adds one character, so dropping the last character undoes one relation.
            activity.chain = activity.chain.substring(0, activity.chain.length() - 1);
            activity.showTitle();
        }
    }

    /** Applies the reduction rules until none matches. */
    public static String reduce(String chain) {
        // Rules run in table order and each replaces only its first match per pass. Passes repeat
        // until nothing changes. Every rule shortens the chain, so this ends. For example, "fwh"
        // becomes "mh" and then "f": father's wife's husband is father.
        boolean changed = true;
        while (changed) {
            changed = false;
            for (String[] rule : RULES) {
                int at = chain.indexOf(rule[0]);
                if (at >= 0) {
                    chain = chain.substring(0, at) + rule[1] + chain.substring(at + 2);
                    changed = true;
                }
            }
        }
        return chain;
    }

    private void showTitle() {
        // A chain the rules cannot reduce to a key shows entry 0.
        Integer title = TITLES.get(reduce(chain));
        binding.textview.setText(getResources().getStringArray(R.array.relation_titles)[title == null ? 0 : title]);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 0);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The chips follow CODES, so relation_chips must list its first eight labels in the same
        // order.
        for (int i = 0; i < CODES.length(); i++) {
            char code = CODES.charAt(i);
            Chip chip = new Chip(this);
            chip.setText(getResources().getStringArray(R.array.relation_chips)[i]);
            chip.setOnClickListener(v -> {
                // Each chip captures its own code from this loop pass.
                chain += code;
                showTitle();
            });
            binding.chipGroup.addView(chip);
        }
        binding.button1.setOnClickListener(v -> onBackClick(this, v));
        // The empty chain maps to key "", so the screen starts with that title.
        showTitle();
    }

    // Decodes a hex string and undoes a chained XOR keyed by key; "" on failure.
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            byte xorKey = (byte) (key ^ 0x62);
            byte current = (byte) (bytes[0] ^ 0x1b);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ xorKey);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
