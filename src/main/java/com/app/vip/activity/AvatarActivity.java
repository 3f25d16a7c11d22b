/*
 * Builds a page with a collapsing toolbar over six swipeable tabs, each an AvatarFragment built
 * with its own decoded argument and paired with a decoded title. initActivity styles the system
 * bars, wires the toolbar, fills the fragment and title lists in matching order and hands the
 * fragments to a ViewPager2Adapter, then TabLayoutMediator labels each tab from titles by
 * position. All text, the page name included, comes from stringDecrypt, which returns an empty
 * string whenever decoding throws.
 */
package com.app.vip.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityAvatarBinding;
import com.app.vip.fragment.AvatarFragment;

import java.util.ArrayList;

@Inverse("")
public class AvatarActivity extends BaseActivity<ActivityAvatarBinding> {

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String encryptedText, int key) {
    try {
        // The caller's key is itself XORed with 22 before use, so every call here, which passes
        // 55, actually chains with 55 ^ 22 = 33.
        key = key ^ 22;

        // Two hex characters make one byte, so a trailing odd character is dropped; an empty input
        // gives a zero-length array, bytes[0] below throws, and the catch returns an empty string.
        byte[] bytes = new byte[encryptedText.length() / 2];
        char[] chars = encryptedText.toCharArray();
        for (int i = 0; i < bytes.length; i++) {
            // The first character of each pair supplies the high four bits and the second the low
            // four, both taken as positions in the lookup string.
            bytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
        }

        // The first byte is unmasked with its own constant, 24, not the key, and seeds the chain.
        byte decrypted = (byte) (bytes[0] ^ 24);

bytes[0] = decrypted;
        for (int i = 1; i < bytes.length; i++) {
            // Each later byte is XORed with the previously decoded byte and the key, so one wrong
            // byte spoils every byte after it; stored 0x41 after decoded 0x10 with key 0x21 gives
            // 0x41 ^ 0x10 ^ 0x21 = 0x70.
            decrypted = (byte) (bytes[i] ^ decrypted ^ key);
            bytes[i] = decrypted;
        }
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

    @Override
    public String getPageName() {
        return stringDecrypt("", 55);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Bars become transparent and the toolbar is kept clear of the status bar; dark status
        // text and navigation icons are requested unless uiMode equals 33.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        // The toolbar must become the action bar before its title area and back arrow are set.
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 55));
        binding.ctl.setSubtitle(stringDecrypt("", 55));
        binding.toolbar.setNavigationOnClickListener(p -> onBackPressed());
        // Titles and fragments must be added in the same order, because the adapter shows
        // fragments.get(i) while the mediator labels tab i with titles.get(i).
        var fragments = new ArrayList<Fragment>();
        var titles = new ArrayList<String>();
        titles.add(stringDecrypt("", 55));
        titles.add(stringDecrypt("", 55));
        titles.add(stringDecrypt("", 55));
        titles.add(stringDecrypt("", 55));
        titles.add(stringDecrypt("", 55));
        titles.add(stringDecrypt("", 55));
        fragments.add(new AvatarFragment(stringDecrypt("", 55)));
        fragments.add(new AvatarFragment(stringDecrypt("", 55)));
        fragments.add(new AvatarFragment(stringDecrypt("", 55)));
        fragments.add(new AvatarFragment(stringDecrypt("", 55)));
        fragments.add(new AvatarFragment(stringDecrypt("", 55)));
        fragments.add(new AvatarFragment(stringDecrypt("", 55)));
        var mAdapter = new ViewPager2Adapter(this, fragments);
        binding.viewPager.setAdapter(mAdapter);
        // Two pages on each side of the visible one stay created, so nearby tabs keep their state
        // while swiping.
        binding.viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

}
