/*
 * Builds a tabbed screen of three GameFragment pages in a ViewPager2, each page made by newPage
 * with its own address in its arguments. The titles are added in the same order as the fragments,
 * and the TabLayoutMediator reads them by position to label the tabs, so the two lists must stay
 * aligned. Bar styling and the collapsing toolbar title are set up before the pages.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityGameBinding;
import com.app.vip.fragment.GameFragment;

import java.util.ArrayList;

// H5 game lists, one tab a category: each page a GameFragment on its category's address.
@Inverse("")
public class GameActivity extends BaseActivity<ActivityGameBinding> {
    /**
     * This is a field so that configureTab can read it after initActivity returns. It is filled
     * only in initActivity, with three entries.
     */
    private final ArrayList<String> titles = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 73);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 73));
        binding.toolbar.setNavigationOnClickListener(v -> handleClick(this, v));
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add(stringDecrypt("", 73));
        titles.add(stringDecrypt("", 73));
        titles.add(stringDecrypt("", 73));
        fragments.add(newPage(stringDecrypt("", 73)));
        fragments.add(newPage(stringDecrypt("", 73)));
        fragments.add(newPage(stringDecrypt("", 73)));
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // A limit of 2 keeps all three pages alive whichever page is selected; on page 0, for
        // example, pages 1 and 2 are within the limit. Switching tabs therefore does not rebuild a
        // page.
        binding.viewPager.setOffscreenPageLimit(2);
        // attach() links the tabs to the pager, and the mediator calls configureTab for each
        // position from 0 to 2.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> configureTab(this, tab, position)).attach();
    }

    // GameFragment reads its page address from its arguments.
    private static GameFragment newPage(String url) {
        GameFragment fragment = new GameFragment();
        Bundle args = new Bundle();
        // The argument key comes from GameFragment's own decoder with key 91, not from this
        // class's decoder.
        args.putString(GameFragment.stringDecrypt("", 91), url);
        fragment.setArguments(args);
        return fragment;
    }

    public static void handleClick(GameActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void configureTab(GameActivity activity, TabLayout.Tab tab, int position) {
        // Only positions 0 to 2 exist in titles.
        tab.setText(activity.titles.get(position));
    }

    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // Each later byte is XORed with the previous decoded byte and this mask; for key 73,
            // the mask is 0x49^0x19 = 0x50. The first byte uses 0x4e.
            byte k = (byte) (key ^ 0x19);
            byte prev = (byte) (bytes[0] ^ 0x4e);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ k);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
