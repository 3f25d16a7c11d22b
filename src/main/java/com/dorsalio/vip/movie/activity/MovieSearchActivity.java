/*
 * All setup happens in initActivity in one pass: it styles the bars, shows the keyword as the
 * collapsing title, builds one fragment per tab title and then wires the tabs. The fragment list
 * and the title list must keep the same order, because the mediator labels tab n from
 * titles.get(n) while the pager shows fragments.get(n).
 */
package com.dorsalio.vip.movie.activity;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.search.NavigationClickListener;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.ResourceRegistry;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityHotSearchBinding;
import com.dorsalio.vip.movie.fragment.MovieSearchFragment;
import com.dorsalio.vip.utils.DialogUtils;
import java.util.ArrayList;
import keys.DataKey;

// Movie search results for the keyword passed in the intent: one tab a source, each page a MovieSearchFragment.
@Inverse("")
public class MovieSearchActivity extends BaseActivity<ActivityHotSearchBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 27);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly 33; the
        // whole value is compared, not single mode bits.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        // The keyword from the intent goes both to the collapsing title and into every fragment's
        // arguments.
        String keyword = getIntent().getStringExtra(stringDecrypt("", 27));
        binding.ctl.setTitle(keyword);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 9));
        Gson gson = new Gson();
        // The registry value is written to JSON and parsed back so that whatever object it holds
        // comes out as an ArrayList of strings; the anonymous TypeToken keeps the element type for
        // Gson.
        ArrayList<String> titles = gson.fromJson(gson.toJson(ResourceRegistry.getValue(DataKey.MOVIE_TABS.key)), new TypeToken<ArrayList<String>>() {
        }.getType());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each title string feeds the fragment argument here, and the mediator below cuts it again
        // with DialogUtils.substringBetween using different bounds to get the tab label.
        for (String title : titles) {
            Bundle bundle = new Bundle();
            bundle.putString(stringDecrypt("", 27), DialogUtils.substringBetween(title, stringDecrypt("", 27), ""));
            bundle.putString(stringDecrypt("", 27), keyword);
            Fragment fragment = new MovieSearchFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Up to three pages on each side of the current one stay created, so moving between nearby
        // tabs does not rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(3);
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) ->
                tab.setText(DialogUtils.substringBetween(titles.get(position), "", stringDecrypt("", 27)))).attach();
    }

    /**
     * Static handler that receives the activity explicitly and only goes back.
     */
    public static void onViewClick(MovieSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Each pair of characters becomes one byte through a nibble lookup table, so 6 characters make
     * 3 bytes. Byte 0 is XORed with 0x44. Each later byte is XORed with the previous result and
     * with key ^ 0x19, which is 0x02 for key 27. Exceptions are printed and an empty string is
     * returned.
     */
    public static String stringDecrypt(String encrypted, int key) {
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
