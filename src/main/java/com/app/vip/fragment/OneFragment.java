/*
 * Builds the home tab. On first lazy load it reads configuration through ResourceRegistry into
 * title texts, a banner carousel, a two-column tools grid, a horizontal recommended-apps row and
 * an optional shorts row. It also wires click listeners that call back into the private handlers
 * through the static dispatch methods at the end. Config lists arrive as arbitrary objects, and
 * getBannerList normalises them with a Gson round trip. The recommended-apps list, its adapter and
 * the last-card view are static, so refreshAppRecommend can run from anywhere, but it only touches
 * views after lazyLoad has stored them.
 */
package com.app.vip.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.selbenor.vip.ResourceRegistry;
import com.app.vip.activity.AppDetailsActivity;
import com.app.vip.activity.BrowserActivity;
import com.app.vip.activity.DebugActivity;
import com.app.vip.activity.ActivityClickDispatcher2;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.AppRecommendAdapter;
import com.dorsalio.vip.adapter.BannerAdapter;
import com.dorsalio.vip.adapter.HomeToolsAdapter;
import com.dorsalio.vip.adapter.ShortAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentOneBinding;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.bramerel.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StringUtils;
import com.bramerel.vip.utils.TimeFormatter;
import com.selbenor.vip.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

import bean.Banner;

public class OneFragment extends BaseFragment<FragmentOneBinding> {
    private static final String placeholderText = stringDecrypt("", 95);
    private static final String fallbackText = stringDecrypt("", 95);

    @Override
    public String getPageName() {
        return stringDecrypt("", 95);
    }

    @Override
    public void onInitView(Bundle bundle, FragmentOneBinding binding, FragmentActivity activity) {
        binding.text.setText(ResourceRegistry.getText(ConfigKeys.ConfigKey.HEADER_TEXT));
    }

    @Override
    public void lazyLoad() {
        // Every step runs inside one try, so the first exception, such as a null list from
        // getBannerList, is printed and leaves every later section unbuilt.
        try {
            Object titleText = ResourceRegistry.getCached(ConfigKeys.ConfigKey.TITLE_TEXT.key);
            Object subtitle = ResourceRegistry.getCached(ConfigKeys.ConfigKey.SUBTITLE_TEXT.key);
            // Title and subtitle keep their layout text when the cached value is absent.
            if (titleText != null) {
                this.binding.title.setText(StringUtils.nvl(titleText, "").toString());
            }
            if (subtitle != null) {
                this.binding.subtitle.setText(StringUtils.nvl(subtitle, "").toString());
            }
            Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.ic_tow_bottom);
            drawable.setColorFilter(ContextCompat.getColor(this.context, R.color.tow_bottom_tint), PorterDuff.Mode.SRC_IN);
            this.binding.towBottomImage.setImageDrawable(drawable);
            this.binding.towBottomImage.setOnClickListener(new ActivityClickDispatcher2(this, 9));
            ArrayList<Banner> bannerList = new ArrayList<>();
            // Each config map becomes one Banner: ID feeds imageUrl, URL feeds value, TITLE feeds
            // title, and ACTION feeds type, with a default when absent. String.valueOf turns a
            // missing key into the text null, and a Gson-parsed number into a double, so an id of
            // 7 becomes 7.0.
            for (HashMap<String, Object> item : getBannerList(ConfigKeys.ConfigKey.BANNERS)) {
                Banner bannerItem = new Banner();
                Object id = item.get(ConfigKeys.ConfigKey.ID.key);
                bannerItem.imageUrl = String.valueOf(id);
                Object url = item.get(ConfigKeys.ConfigKey.URL.key);
                bannerItem.value = String.valueOf(url);
                Object title = item.get(ConfigKeys.ConfigKey.TITLE.key);
                bannerItem.title = String.valueOf(title);
                Object action = item.getOrDefault(ConfigKeys.ConfigKey.ACTION.key, stringDecrypt("", 95));
                bannerItem.type = String.valueOf(action);
                bannerList.add(bannerItem);
                // The carousel is recreated with the growing list on each pass, so after the loop
                // it holds every banner; with an empty list this call never runs.
                this.binding.banner.setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).create(bannerList);
            }
            final ArrayList<HashMap<String, Object>> homeToolsList = getBannerList(ConfigKeys.ConfigKey.HOME_TOOLS);
            // Animates the layout changes caused by filling the grid and rows below.
            TransitionManager.beginDelayedTransition(this.binding.getRoot(), new AutoTransition());
            HomeToolsAdapter toolsAdapter = new HomeToolsAdapter(homeToolsList);
            toolsAdapter.setOnItemClickListener(new com.google.android.material.search.MultiTargetListener(this, 6));
            lastCard = this.binding.lastCard;
            // Row count for a two-column grid, rounding up: 5 tools give ceil(2.5) = 3 rows.
            final int rowCount = (int) Math.ceil((double) homeToolsList.size() / 2);
            // Two-column grid spacing
            this.binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                    // Odd positions form the right column and get a 16px gap on the left, while
                    // even positions get it on the right, so the columns end up 32px apart.
                    if ((childAdapterPosition + 2) % 2 != 0) {
                        rect.left = 16;
                    }
                    if (childAdapterPosition % 2 == 0) {
                        rect.right = 16;
                    }
                    // Every row after the first gets top spacing, and bottom spacing applies
                    // whenever the row index differs from rowCount. For example, position 3 of 5
                    // sits in row 1 and gets 16 on top and bottom.
                    int rowPosition = childAdapterPosition / 2;
                    if (rowPosition != 0) {
                        rect.top = 16;
                    }
                    if (rowPosition != rowCount) {
                        rect.bottom = 16;
                    }
                }

                @Override
                public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
                }
            });
            this.binding.rv.setAdapter(toolsAdapter);
            this.binding.gdtz.setContent(ResourceRegistry.getText(ConfigKeys.ConfigKey.DESCRIPTION));
            // The adapter wraps the static appList itself, so reorders done by refreshAppRecommend
            // reach it without a new adapter.
            appRecommendAdapter = new AppRecommendAdapter(appList);
            this.binding.viewPagerList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
            this.binding.viewPagerList.setAdapter(appRecommendAdapter);
            this.binding.viewPagerList.setItemViewCacheSize(10);
            appRecommendAdapter.setOnItemClickListener(new com.google.android.exoplayer2.analytics.ImagePickItemCallbacks(this, 5));
            ArrayList<HashMap<String, Object>> shortsData = getBannerList(ConfigKeys.ConfigKey.SHORTS);
            // The shorts card keeps its layout visibility unless the config supplies at least one
            // entry.
            if (!shortsData.isEmpty()) {
                ShortAdapter shortAdapter = new ShortAdapter(shortsData);
                this.binding.viewShortPagerList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
                this.binding.viewShortPagerList.setItemViewCacheSize(10);
                this.binding.viewShortPagerList.setAdapter(shortAdapter);
                this.binding.shortCard.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts whatever object the registry holds for the key into a list of string-keyed maps by
     * serialising it with Gson and parsing it back. Untyped numbers come back as doubles. A null
     * setting serialises to JSON null and returns null rather than an empty list.
     */
    public ArrayList<HashMap<String, Object>> getBannerList(ConfigKeys.ConfigKey key) {
        Object value = ResourceRegistry.getValue(key);
        String json = new Gson().toJson(value);
        return (ArrayList) new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
    }

    /**
     * Shared by every instance. refreshAppRecommend reorders it in place, so the adapter keeps
     * pointing at the same list object.
     */
    public static final ArrayList<AppDetailsEntity> appList = new ArrayList<>();

    /**
     * Set by lazyLoad and null until then, which refreshAppRecommend checks before notifying.
     */
    public static AppRecommendAdapter appRecommendAdapter;
    public static MaterialCardView lastCard;

    // Decodes a hex-encoded string with a rolling XOR
    public static String stringDecrypt(String str, int n) {
        // Each pair of characters becomes one byte: the first character's index in the lookup
        // table is the high nibble and the second's is the low nibble. The key byte is n ^ 0x7c,
        // so 95 gives 0x23. The first byte is XORed with 0x36, and each later byte with the
        // previous decoded byte XOR the key, chaining every byte to the one before. Any exception
        // yields an empty string.
        try {
            final int length = str.length() / 2;
            final char[] charArray2 = str.toCharArray();
            final byte[] array = new byte[length];
            for (int i = 0; i < length; ++i) {
                array[i] = (byte) (("".indexOf(charArray2[i * 2]) << 4) | "".indexOf(charArray2[i * 2 + 1]));
            }
            final byte b2 = (byte) (n ^ 0x7c);
            byte b3 = (byte) (array[0] ^ 0x36);
            array[0] = b3;
            for (int j = 1; j < length; ++j) {
                b3 = (array[j] ^= (byte) (b3 ^ b2));
            }
            return new String(array, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    private void handleAppItemClick(View view, final AppDetailsEntity entity, final int n) {
        // Passes the whole entity as a JSON string extra rather than as a Parcelable.
        Intent intent = new Intent(this.context, AppDetailsActivity.class);
        intent.putExtra(stringDecrypt("", 95), new Gson().toJson(entity));
        startActivity(intent);
    }

    private void handleBottomImageClick(View view) {
        DialogUtils.openStoreLink(this.context);
    }

    private void handleHomeToolClick(View view, HashMap hashMap, int n) {
        // The action entry picks the destination, with a default when absent. The first match
        // opens the in-app browser with the URL. The second builds an implicit intent with the URL
        // as data. Anything else opens DebugActivity with a prefixed title under TARGET.
        final String value = String.valueOf(hashMap.getOrDefault(ConfigKeys.ConfigKey.ACTION.key, stringDecrypt("", 95)));
        Intent intent;
        if (stringDecrypt("", 95).equals(value)) {
            intent = new Intent(view.getContext(), BrowserActivity.class);
            String url = String.valueOf(hashMap.get(ConfigKeys.ConfigKey.URL.key));
            intent.putExtra(stringDecrypt("", 95), url);
        } else if (stringDecrypt("", 95).equals(value)) {
            Uri parse = Uri.parse(String.valueOf(hashMap.get(ConfigKeys.ConfigKey.URL.key)));
            intent = new Intent();
            // With no component set, Android resolves this intent by action and data, and
            // startActivity throws ActivityNotFoundException if nothing matches.
            intent.setAction(stringDecrypt("", 95));
            intent.setData(parse);
        } else {
            intent = new Intent(view.getContext(), DebugActivity.class);
            StringBuilder stringBuilder = new StringBuilder();
            String string = stringDecrypt("", 95);
            StringBuilder append = stringBuilder.append(string);
            String title = String.valueOf(hashMap.get(ConfigKeys.ConfigKey.TITLE.key));
            intent.putExtra(ConfigKeys.ExtraKey.TARGET.name(), append.append(title).toString());
        }
        startActivity(intent);
    }

    /**
     * Notifies the adapter before reordering, then rebuilds appList in place so every holder of
     * the list sees the result. Before lazyLoad the null checks skip all view work, while the list
     * is still deduped and sorted.
     */
    public static void refreshAppRecommend() {
        if (appRecommendAdapter != null) {
            appRecommendAdapter.notifyDataSetChanged();
        }
        // TreeSet drops any entry its key comparator ranks equal to one already added and keeps
        // the earlier one, so duplicates are removed by that key, not by equals.
        TreeSet<AppDetailsEntity> treeSet = new TreeSet<>(Comparator.comparing(new com.google.android.material.color.utilities.AppFullNameKey(4)));
        treeSet.addAll(appList);
        appList.clear();
        appList.addAll(treeSet);
        Collections.sort(appList, new com.google.android.exoplayer2.trackselection.AppTimeComparator(1));
        final View view = lastCard;
        if (view != null) {
            // The card hides when no apps remain. Above 99 the count label shows a fixed overflow
            // text instead of the number, so 150 apps never appear as 150.
            view.setVisibility(appList.isEmpty() ? View.GONE : View.VISIBLE);
            ((AppCompatTextView) view.findViewById(R.id.tvCount)).setText(new StringBuilder().append(stringDecrypt("", 95)).append(appList.size() > 99 ? stringDecrypt("", 95) : appList.size()).toString());
        }
    }

    private static int compareByTime(AppDetailsEntity o1, AppDetailsEntity o2) {
        // Each side's time text comes from the LCreateTime timestamp, formatted relative to now,
        // when present, and otherwise from getTime; null becomes empty. A non-numeric LCreateTime
        // makes Long.parseLong throw NumberFormatException out of the sort.
        String formatTimeAgo = o1.getTime();
        if (StringUtils.isNotEmpty(o1.getLCreateTime())) {
            formatTimeAgo = TimeFormatter.formatTimeAgo(Long.valueOf(Long.parseLong(o1.getLCreateTime())));
        }
        formatTimeAgo = StringUtils.nvl(formatTimeAgo, "");
        String otherTimeAgo = o2.getTime();

        if (StringUtils.isNotEmpty(o2.getLCreateTime())) {
            otherTimeAgo = TimeFormatter.formatTimeAgo(Long.valueOf(Long.parseLong(o2.getLCreateTime())));
        }
        otherTimeAgo = StringUtils.nvl(otherTimeAgo, "");
        // When both texts carry the marker, the integers before it are compared. For example, 5
        // and 12 give 5 - 12 = -7, so the first sorts earlier; text without a leading integer
        // throws.
        if (formatTimeAgo.contains(stringDecrypt("", 95)) && otherTimeAgo.contains(stringDecrypt("", 95))) {
            String s = formatTimeAgo.substring(0, formatTimeAgo.indexOf(stringDecrypt("", 95))).trim();
            int v1 = Integer.parseInt(s);
            String s2 = otherTimeAgo.substring(0, otherTimeAgo.indexOf(stringDecrypt("", 95))).trim();
            int v2 = Integer.parseInt(s2);

            return v1 - v2;
        } else if (formatTimeAgo.contains(stringDecrypt("", 95)) && otherTimeAgo.contains(stringDecrypt("", 95))) {
            int v1 = Integer.parseInt(formatTimeAgo.substring(0, formatTimeAgo.indexOf(stringDecrypt("", 95))).trim());
            int v2 = Integer.parseInt(otherTimeAgo.substring(0, otherTimeAgo.indexOf(stringDecrypt("", 95))).trim());
            return v1 - v2;
        } else {
            // Otherwise a text lacking the marker counts as 1 and one containing it as 0, so
            // entries without it sort after those with it, and two alike compare equal.
            int v1 = !formatTimeAgo.contains(stringDecrypt("", 95)) ? 1 : 0;
            int v2 = !otherTimeAgo.contains(stringDecrypt("", 95)) ? 1 : 0;
            return v1 - v2;
        }
    }

    // Static entry points used by the generated listener and comparator classes
    public static void dispatchBottomImageClick(OneFragment fragment, View view) {
        fragment.handleBottomImageClick(view);
    }

    public static void dispatchHomeToolClick(OneFragment fragment, View view, HashMap map, int i) {
        fragment.handleHomeToolClick(view, map, i);
    }

    public static int compareAppsByTime(AppDetailsEntity entity, AppDetailsEntity entity1) {
        return compareByTime(entity, entity1);
    }

    public static void dispatchAppItemClick(OneFragment fragment, View view, AppDetailsEntity entity, int i) {
        fragment.handleAppItemClick(view, entity, i);
    }
}
