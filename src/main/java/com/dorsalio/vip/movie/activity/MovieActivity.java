/*
 * Movie browsing screen with two pagers. A tab row pages through six MovieFragment pages. A search
 * mode shows a vertical ViewPager2 of MovieSearchFragment pages, one per category from
 * ResourceRegistry's MOVIE_TABS, beside a selectable button list. Submitting the search view's
 * editor runs search, which rebuilds the search pager; tapping a button moves that pager to the
 * matching page. Any search view transition hides both. Back closes the search view before it
 * finishes the activity.
 */
package com.dorsalio.vip.movie.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.KeyboardHider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.IsPlayingEventCallbacks;
import com.google.android.exoplayer2.SuppressionReasonEventCallbacks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.ResourceRegistry;
import com.selbenor.vip.MenuClickListener;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityMovieBinding;
import com.dorsalio.vip.movie.adapter.MovieButtonAdapter;
import com.dorsalio.vip.movie.fragment.MovieFragment;
import com.dorsalio.vip.movie.fragment.MovieSearchFragment;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import keys.DataKey;

@Inverse("")
public class MovieActivity extends BaseActivity<ActivityMovieBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Category button list; its selection is kept equal to the search pager's current page.
     */
    private MovieButtonAdapter adapter;
    /**
     * Tab pages and their titles, built once in initActivity for binding.viewPager.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Search pages and category titles for binding.viewpager; fragments2 is rebuilt on every
     * search.
     */
    private List<Fragment> fragments2 = new ArrayList<>();
    private List<String> titles2 = new ArrayList<>();
    /**
     * One map per titles2 entry, holding the label the button adapter shows.
     */
    private ArrayList<HashMap<String, Object>> listmap2 = new ArrayList<>();

    /**
     * The label and the fragment argument built in initActivity are both cut from the same title
     * string with substringBetween.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(DialogUtils.substringBetween(titles.get(position), "", stringDecrypt("", 98)));
    }

    /**
     * Keeps the highlighted button and the search page in step. This relies on listmap2 and
     * fragments2 having the same order and size, since both come from titles2.
     */
    private void onItemClick(View view, HashMap map, int position) {
        adapter.setSelection(position);
        binding.viewpager.setCurrentItem(position);
    }

    /**
     * An empty query only shows a toast; otherwise MovieSearchActivity starts with the query as an
     * extra.
     */
    private void onSearchClick(View view) {
        String str = binding.textInputEditText1.getText().toString();
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(context, stringDecrypt("", 98), Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(new Intent(context, MovieSearchActivity.class).putExtra(stringDecrypt("", 98), str));
    }

    /**
     * An empty query shows a toast. If AppUtils.isVpnActive() returns true, nothing happens and no
     * message appears.
     */
    private void search(String str) {
        if (TextUtils.isEmpty(str)) {
            Toast.makeText(context, stringDecrypt("", 98), Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isVpnActive()) {
            DialogUtils.hideKeyboard(context, binding.searchView.getEditText());
            adapter.setSelection(0);
            // Detaches the old adapter before fragments2 is cleared and refilled, so no adapter is
            // attached while the list changes under it.
            binding.viewpager.setAdapter(null);
            fragments2.clear();
            // Builds one MovieSearchFragment per category, each given its category cut from the
            // title and the same query.
            for (int i = 0; i < titles2.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString(stringDecrypt("", 98), DialogUtils.substringBetween(titles2.get(i), stringDecrypt("", 98), ""));
                bundle.putString(stringDecrypt("", 98), str);
                Fragment movieSearchFragment = new MovieSearchFragment();
                movieSearchFragment.setArguments(bundle);
                fragments2.add(movieSearchFragment);
            }
            ViewPager2Adapter fragmentAdapter = new ViewPager2Adapter(this, fragments2);
            // Keeps up to three pages on each side of the current one alive.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.viewpager.setAdapter(fragmentAdapter);
            // Swiping is off, so pages change only through the button list via onItemClick.
            binding.viewpager.setUserInputEnabled(false);
            binding.viewpager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            binding.flRv.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Dark status and navigation icons are used unless uiMode is exactly 33, that is normal
        // type with night mode on.
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // Six titles, each becoming one tab and one MovieFragment.
        titles.add(stringDecrypt("",98));
        titles.add(stringDecrypt("",98));
        titles.add(stringDecrypt("",98));
        titles.add(stringDecrypt("",98));
        titles.add(stringDecrypt("",98));
        titles.add(stringDecrypt("",98));
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle2 = new Bundle();
            bundle2.putString(stringDecrypt("", 98), DialogUtils.substringBetween(titles.get(i), stringDecrypt("", 98), ""));
            Fragment movieFragment = new MovieFragment();
            movieFragment.setArguments(bundle2);
            fragments.add(movieFragment);
        }
        ViewPager2Adapter fragmentAdapter = new ViewPager2Adapter(this, fragments);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(fragmentAdapter);
        // attach() creates the tabs and keeps them in sync with the tab pager.
        new TabLayoutMediator(((ActivityMovieBinding) binding).tab, ((ActivityMovieBinding) binding).viewPager, new SuppressionReasonEventCallbacks(this)).attach();
        Gson gson = new Gson();
        // Round-trips the registry value through Gson to get a typed ArrayList<String> whatever
        // its stored form. A missing value makes fromJson return null, and toArray then throws.
        String[] strArr = (String[]) ((ArrayList) gson.fromJson(gson.toJson(ResourceRegistry.getValue(DataKey.MOVIE_TABS.key)), new TypeToken<ArrayList<String>>() {
        }.getType())).toArray(new String[0]);
        titles2.addAll(Arrays.asList(strArr));
        for (int i2 = 0; i2 < titles2.size(); i2++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            // Each category gets a button label cut from its title.
            hashMap.put(stringDecrypt("",98), DialogUtils.substringBetween(titles2.get(i2), "", stringDecrypt("",98)));
            listmap2.add(hashMap);
        }
        adapter = new MovieButtonAdapter(listmap2);
        adapter.setOnItemClickListener(new IsPlayingEventCallbacks(this, 6));
        adapter.setSelection(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        KeyboardHider.hide(binding.getRoot());
        binding.flRv.setLayoutManager(linearLayoutManager);
        binding.flRv.setAdapter(adapter);
        // Any editor action runs search; returning false leaves the default handling of the action
        // in place.
        binding.searchView.getEditText().setOnEditorActionListener(
                (textView, i3, keyEvent) -> {
                    MovieActivity.this.search(String.valueOf(textView.getText()));
                    return false;
                }
        );
        // Every open or close transition hides the results; search shows them again.
        binding.searchView.addTransitionListener(
                (searchView, previousState, newState) -> {
                    MovieActivity.this.binding.flRv.setVisibility(View.GONE);
                    MovieActivity.this.binding.viewpager.setVisibility(View.GONE);
                }
        );
        binding.button2.setOnClickListener(new MenuClickListener(this, 8));
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back first closes an open search view and finishes the activity only when none is
        // showing.
        if (binding.searchView.isShowing()) {
            binding.searchView.hide();
        } else {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each pair of characters becomes one byte from their positions in an alphabet string, so the
     * output has half the input length. The first byte is XORed with a fixed mask. Each later byte
     * is XORed with key ^ 0x11 and the previous decoded byte, so decoding must run front to back.
     * Exceptions print the trace and return an empty string.
     */
    public static String stringDecrypt(String encryptedText, int key) {
        try {
            int length = encryptedText.length() / 2;
            char[] chars = encryptedText.toCharArray();
            byte[] result = new byte[length];

            // Decode pairs of alphabet characters into bytes
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                result[i] = (byte) (high | "".indexOf(chars[index + 1]));
            }

            // XOR decryption
            byte xorKey = (byte) (key ^ 0x11);
            result[0] = (byte) (result[0] ^ 0x73); // Initial XOR

            // Decrypt remaining bytes
            for (int i = 1; i < length; i++) {
                result[i] = (byte) (result[i] ^ xorKey ^ result[i - 1]);
            }

            return new String(result, "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarders that let listener objects created with this activity reach its private
     * handlers.
     */
    public static void invokeTabSelected(MovieActivity movieActivity, TabLayout.Tab tabVar, int i) {
        movieActivity.setTabTitle(tabVar, i);
    }

    public static void invokeSearchClick(MovieActivity movieActivity, View view) {
        movieActivity.onSearchClick(view);
    }

    public static void invokeItemClick(MovieActivity movieActivity, View view, HashMap hashMap, int i) {
        movieActivity.onItemClick(view, hashMap, i);
    }
}
