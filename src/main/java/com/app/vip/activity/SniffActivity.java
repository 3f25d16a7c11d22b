/*
 * Screen for sniffing the resources of a typed address. Pressing search on the keyboard builds
 * four fragments: a web page for the address plus image, video and audio lists. They go into a
 * pager with tabs and swiping turned off. The fragments are held in public fields, and getBinding
 * exposes the binding. Back first steps back within the web fragment's page when that tab is
 * showing, and finishes the activity otherwise.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.app.vip.fragment.SniffAudioFragment;
import com.app.vip.fragment.SniffImageFragment;
import com.app.vip.fragment.SniffVideoFragment;
import com.app.vip.fragment.SniffWebFragment;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivitySniffBinding;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

// Resource sniffer: the typed address opens in a page whose loaded images, videos and audio are listed in tabs.
@Inverse("")
public class SniffActivity extends BaseActivity<ActivitySniffBinding> {
    /**
     * Null until the first search; onBackPressed checks this before using it.
     */
    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action with non-empty text starts sniffing. Other actions
            // return false, so default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(binding.searchEdit.getText())) {
                sniff(String.valueOf(binding.searchEdit.getText()));
                return true;
            }
            return false;
        });
    }

    /**
     * Each search replaces all four fragments and the pager adapter, which drops the results of
     * any earlier search.
     */
    private void sniff(String url) {
        sniffWebFragment = new SniffWebFragment(url);
        sniffImageFragment = new SniffImageFragment();
        sniffVideoFragment = new SniffVideoFragment();
        sniffAudioFragment = new SniffAudioFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(sniffWebFragment);
        fragments.add(sniffImageFragment);
        fragments.add(sniffVideoFragment);
        fragments.add(sniffAudioFragment);
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        // A limit equal to the page count keeps every page created and retained when the user
        // switches tabs.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        // With swiping off, tapping a tab is the only way to change pages.
        binding.viewpager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tab, binding.viewpager, (tab, position) -> tab.setText(stringDecrypt("", 64))).attach();
    }

    // Back goes back a page in the sniffed site first.
    public static void onNavigationClick(SniffActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Finishes when no search has run yet, when a tab other than the web page is showing, or
        // when back() returns false. Otherwise the web page steps back and the activity stays
        // open.
        if (sniffWebFragment == null || binding.viewpager.getCurrentItem() != 0 || !sniffWebFragment.mAgentWeb.back()) {
            finish();
        }
    }

    public ActivitySniffBinding getBinding() {
        return binding;
    }

    public static String stringDecrypt(String encrypted, int key) {
        // Pairs of characters become bytes through an alphabet lookup. The chaining key is key XOR
        // 0x19, so key 64 gives 0x59 (89). The first byte is XORed with 0x44, and each later byte
        // with the chaining key and the decoded byte before it.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 0x19);
            byte prev = (byte) (bytes[0] ^ 0x44);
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
