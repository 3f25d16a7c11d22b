/*
 * Runs a search screen: the user types a query, picks a category from a card that expands out of
 * the switch button, and then starts the search from the keyboard or from the label beside the
 * field. The text of switchButton is the current category, and switchTab turns it and the query
 * into a set of fragments shown in a ViewPager2 with tabs. switchTab fills the titles and
 * fragments lists and the public fragment fields, and rebuilds them on each call. onBackPressed
 * and onDestroy later read sniffWebFragment from those fields. Every fixed label, key and service
 * name comes from the decoding helpers rather than from literals.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.adapter.SwitchListAdapter;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivitySearchBinding;
import com.app.vip.fragment.HlxAppFragment;
import com.app.vip.fragment.HlxSqAppFragment;
import com.app.vip.fragment.MusicOneFragment;
import com.app.vip.fragment.MusicTwoFragment;
import com.app.vip.fragment.SniffAudioFragment;
import com.app.vip.fragment.SniffImageFragment;
import com.app.vip.fragment.SniffVideoFragment;
import com.app.vip.fragment.SniffWebFragment;
import com.app.vip.fragment.StickerFragment;
import com.app.vip.fragment.VxatAppFragment;
import com.app.vip.fragment.WallFragment;
import com.dorsalio.vip.utils.DialogUtils;
import com.dorsalio.vip.annotation.Inverse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Inverse("")
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * titles and fragments run in parallel, so the title at index i labels the tab for the
     * fragment at index i. switchTab clears and refills both together, and the tab lambdas read
     * titles by position, so both lists must stay the same size.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Each field holds the most recent instance built by switchTab. sniffWebFragment is assigned
     * only in the branch that builds the four sniff pages, and the other branches leave it as it
     * was.
     */
    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;

    public MusicOneFragment musicOneFragment;
    public MusicTwoFragment musicTwoFragment;

    public WallFragment wallFragment1;
    public WallFragment wallFragment2;
    public StickerFragment stickerFragment;

    public VxatAppFragment vxatAppFragment;
    public HlxAppFragment hlxAppFragment;
    public HlxSqAppFragment hlxSqAppFragment;

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Each output byte uses two input characters, so any trailing odd character is
            // ignored. The position of each character in the alphabet string gives a nibble, and
            // the first character of a pair becomes the high nibble.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask comes from the caller's key, so the same input gives different output for
            // different keys.
            byte mask = (byte) (key ^ 0x40);
            byte current = (byte) (bytes[0] ^ 0x6c);
            bytes[0] = current;
            // Each byte is XORed with the byte just decoded and with the mask. For input bytes b0,
            // b1, b2 this gives c0 = b0 ^ 0x6c, c1 = c0 ^ b1 ^ mask and c2 = c1 ^ b2 ^ mask, so a
            // wrong byte corrupts every byte after it.
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure in parsing or charset lookup is only logged, and the fallback string is
            // returned instead of an exception.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 126);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Both system bars take the main colour. Dark icons are used unless uiMode equals 33
        // exactly, which is night mode together with the normal UI type. Any other combination of
        // uiMode bits counts as light.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.main_color)
                .navigationBarColor(R.color.main_color)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        // The watcher updates the label beside the field on every edit. When the field empties, it
        // also collapses the result area.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            // Decodes a hex-encoded string whose bytes are XOR-chained with a fixed key
            private String decrypt(String encoded) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // The algorithm is the one stringDecrypt uses, but the mask and the first-byte
                    // constant are fixed here and do not come from a key argument.
                    byte mask = (byte) 51;
                    byte current = (byte) (bytes[0] ^ 0x42);
                    bytes[0] = current;
                    for (int index = 1; index < length; index++) {
                        current = (byte) (current ^ bytes[index] ^ mask);
                        bytes[index] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty is true for null as well as zero length.
                // beginDelayedTransition has to run before the visibility changes so that
                // AutoTransition records the old layout and animates the tabs and pager
                // collapsing.
                if (TextUtils.isEmpty(s)) {
                    binding.searchText.setText(decrypt(""));
                    TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
                    binding.tabs.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.GONE);
                } else {
                    binding.searchText.setText(decrypt(""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The three arrays each have six entries, and entry i from each one together makes switch
        // item i.
        String[] switchTitle = {stringDecrypt("", 126),
                stringDecrypt("", 126), stringDecrypt("", 126),
                stringDecrypt("", 126), stringDecrypt("", 126), stringDecrypt("", 126)};

        String[] switchInfo = {stringDecrypt("", 126),
                stringDecrypt("", 126), stringDecrypt("", 126),
                stringDecrypt("", 126), stringDecrypt("", 126), stringDecrypt("", 126)};

        String[] switchIcon = {stringDecrypt("", 126),
                stringDecrypt("", 126), stringDecrypt("", 126),
                stringDecrypt("", 126), stringDecrypt("", 126), stringDecrypt("", 126)};

        // Each map stores the item's title, info and icon under three decoded keys. The click
        // listener later reads the title and hint back out under those same keys.
        ArrayList<HashMap<String, Object>> switchList = new ArrayList<>();
        for (int i = 0; i < switchTitle.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 126), switchTitle[i]);
            map.put(stringDecrypt("", 126), switchInfo[i]);
            map.put(stringDecrypt("", 126), switchIcon[i]);
            switchList.add(map);
        }

        SwitchListAdapter adapter = new SwitchListAdapter(switchList);
        // The chosen item's value becomes the switchButton text, which switchTab and onBackPressed
        // compare against. The results are rebuilt right away for the current query, so changing
        // category after a search refreshes the tabs.
        adapter.setOnItemClickListener((v, values, position) -> {
            binding.switchLayout.setVisibility(View.INVISIBLE);
            DialogUtils.animateContainerTransform(binding.getRoot(), binding.switchCard, binding.switchButton);
            binding.switchButton.setText(String.valueOf(values.get(stringDecrypt("", 126))));
            binding.searchEdit.setHint(String.valueOf(values.get(stringDecrypt("", 126))));
            adapter.setSelection(position);
            switchTab(String.valueOf(values.get(stringDecrypt("", 126))), String.valueOf(binding.searchEdit.getText()));
        });
        binding.switchRv.setAdapter(adapter);

        // Tapping the dimmed overlay closes the card without changing the selection.
        binding.switchLayout.setOnClickListener(this::onSwitchHide);

        binding.switchButton.setOnClickListener(this::onSwitchShow);

        binding.searchText.setOnClickListener(this::onSearchTextClick);
        // A search action does anything only when the label beside the field has text. It still
        // returns true to consume the action, while every other editor action returns false so the
        // default handling runs.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                    // The keyboard is hidden before the tabs are shown so the results are not
                    // covered.
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 126));
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                }
                return true;
            }
            return false;
        });

        // On first launch the field is usually empty, so this call only hides the tabs and pager.
        switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));

        initData();
    }

    /**
     * The arguments mirror onSwitchShow, so the card shrinks back into the switch button.
     */
    void onSwitchHide(View v) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        DialogUtils.animateContainerTransform(binding.getRoot(), binding.switchCard, binding.switchButton);
    }

    /**
     * The keyboard is closed first so the expanding card is not covered by it. The overlay is made
     * visible before the animation so the card has a parent to expand within.
     */
    void onSwitchShow(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 126));
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
        binding.switchLayout.setVisibility(View.VISIBLE);
        DialogUtils.animateContainerTransform(binding.getRoot(), binding.switchButton, binding.switchCard);
    }

    /**
     * The label acts as two buttons. When its text matches the decoded value, it runs the same
     * search as the keyboard action. Any other text makes it act as back, which goes through
     * onBackPressed and may step back in web history.
     */
    void onSearchTextClick(View v) {
        if (binding.searchText.getText().equals(stringDecrypt("", 126))) {
            if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 126));
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                binding.tabs.setVisibility(View.VISIBLE);
                switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Sets a tab's text from the activity's titles list in the same way as the mediator lambdas in
     * switchTab, so position must be within titles.
     */
    public static void applyTabTitle(SearchActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(activity.titles.get(position));
    }

    private void initData() {

    }

    /**
     * Both lists are cleared before anything else, so each call starts empty. The four category
     * checks are separate if statements, and each one that matches adds its titles and fragments,
     * sets a new adapter and attaches a new mediator. An empty query only hides the tabs and
     * pager.
     */
    private void switchTab(String menu, String search) {
        titles.clear();
        fragments.clear();
        if (TextUtils.isEmpty(search)) {
            binding.tabs.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
            if (menu.equals(stringDecrypt("", 126))) {
                titles.add(stringDecrypt("", 126));
                titles.add(stringDecrypt("", 126));
                titles.add(stringDecrypt("", 126));
                titles.add(stringDecrypt("", 126));
                sniffWebFragment = new SniffWebFragment(search);
                sniffImageFragment = new SniffImageFragment();
                sniffVideoFragment = new SniffVideoFragment();
                sniffAudioFragment = new SniffAudioFragment();
                fragments.add(sniffWebFragment);
                fragments.add(sniffImageFragment);
                fragments.add(sniffVideoFragment);
                fragments.add(sniffAudioFragment);

                ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(SearchActivity.this, fragments);
                // The offscreen limit equals the page count, for example 4 in this branch. That
                // keeps every page created and alive while the user switches tabs.
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPagerAdapter);
                // Swiping is turned off only for this set of pages, so the pages are changed
                // through the tabs. The other branches turn swiping on.
                binding.viewpager.setUserInputEnabled(false);

                // The mediator reads titles by position, so titles must be filled before attach()
                // is called.
                TabLayoutMediator tabAttacher = new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> {
                    tab.setText(titles.get(position));
                });
                tabAttacher.attach();
            }

            if (menu.equals(stringDecrypt("", 126))) {
                titles.add(stringDecrypt("", 126));
                titles.add(stringDecrypt("", 126));
                musicOneFragment = new MusicOneFragment(search);
                musicTwoFragment = new MusicTwoFragment(search);
                fragments.add(musicOneFragment);
                fragments.add(musicTwoFragment);

                ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(SearchActivity.this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPagerAdapter);
                binding.viewpager.setUserInputEnabled(true);

                TabLayoutMediator tabAttacher = new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> {
                    tab.setText(titles.get(position));
                });
                tabAttacher.attach();
            }

            if (menu.equals(stringDecrypt("", 126))) {
                titles.add(stringDecrypt("", 126));
                titles.add(stringDecrypt("", 126));
                titles.add(stringDecrypt("", 126));
                // The two wall pages get the same query and differ only in the boolean flag passed
                // to WallFragment.
                wallFragment1 = new WallFragment(search, false);
                wallFragment2 = new WallFragment(search, true);
                stickerFragment = new StickerFragment(search);
                fragments.add(wallFragment1);
                fragments.add(wallFragment2);
                fragments.add(stickerFragment);

                ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(SearchActivity.this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPagerAdapter);
                binding.viewpager.setUserInputEnabled(true);

                TabLayoutMediator tabAttacher = new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> {
                    tab.setText(titles.get(position));
                });
                tabAttacher.attach();
            }

            if (menu.equals(stringDecrypt("", 126))) {
                titles.add(stringDecrypt("", 126));
                titles.add(stringDecrypt("", 126));
                titles.add(stringDecrypt("", 126));
                vxatAppFragment = new VxatAppFragment(search);
                hlxAppFragment = new HlxAppFragment(search);
                hlxSqAppFragment = new HlxSqAppFragment(search);
                fragments.add(vxatAppFragment);
                fragments.add(hlxAppFragment);
                fragments.add(hlxSqAppFragment);

                ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(SearchActivity.this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPagerAdapter);
                binding.viewpager.setUserInputEnabled(true);

                TabLayoutMediator tabAttacher = new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> {
                    tab.setText(titles.get(position));
                });
                tabAttacher.attach();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back first goes to the web page's history when the selected category matches and a web
        // fragment exists. Because of the short-circuit, back() is called only while page 0 is
        // showing. From page 2 the activity finishes at once. On page 0, a true result from back()
        // keeps the activity open, and false finishes it.
        if (binding.switchButton.getText().equals(stringDecrypt("", 126)) && sniffWebFragment != null) {
            if (binding.viewpager.getCurrentItem() != 0 || !sniffWebFragment.mAgentWeb.back()) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy() so it is released while the fragment
        // is still attached.
        if (sniffWebFragment != null) sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }

    /**
     * Gives code that holds this activity access to its view binding.
     */
    public ActivitySearchBinding getBinding() {
        return binding;
    }
}
