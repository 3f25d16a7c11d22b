/*
 * The activity sets up transparent bars, the title and back navigation, then builds three
 * HotSearchFragment pages, each for its own board. Pages and titles are matched by index:
 * TabLayoutMediator labels tab i with titles[i], so both lists must keep the same length and
 * order.
 */
package com.app.vip.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityHotSearchBinding;
import com.app.vip.fragment.HotSearchFragment;

import java.util.ArrayList;

// Hot-search rankings, one tab a board: each page a HotSearchFragment on its board's address.
@Inverse("")
public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 62);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode is compared as a whole value. Dark bar content is used for every mode except
        // exactly 33, which is night mode yes with the normal UI type.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 62));
        binding.toolbar.setNavigationOnClickListener(p -> onBackPressed());
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add(stringDecrypt("", 62));
        titles.add(stringDecrypt("", 62));
        titles.add(stringDecrypt("", 62));
        fragments.add(new HotSearchFragment(stringDecrypt("", 62)));
        fragments.add(new HotSearchFragment(stringDecrypt("", 62)));
        fragments.add(new HotSearchFragment(stringDecrypt("", 62)));
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // With three pages, a limit of 2 keeps both other pages alive from any position, so
        // switching tabs never recreates a page.
        binding.viewPager.setOffscreenPageLimit(2);
        // attach() requires the ViewPager2 to already have an adapter, so it must come after
        // setAdapter. It calls configureTab once for each tab.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> configureTab(titles, tab, position)).attach();
    }

    public static void configureTab(ArrayList titles, TabLayout.Tab tab, int position) {
        // titles is a raw list, hence String.valueOf. A position past the end of the list throws
        // IndexOutOfBoundsException.
        tab.setText(String.valueOf(titles.get(position)));
    }

    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // The chain key is the argument XOR 0x2D; for key 62 (0x3E) that is 0x13. The first
            // byte is XORed with 0x63, and each later byte with 0x13 and the previous decoded
            // byte.
            byte k = (byte) (key ^ 0x2d);
            byte prev = (byte) (bytes[0] ^ 0x63);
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
