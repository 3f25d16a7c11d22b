/*
 * Shows a paged list of app entries for the source held in str, filled either from
 * AppDetailDbCache or from an asynchronous HTTP request, and lets the user switch sources through
 * a single-choice dialog. onInitView wires the refresh, load-more and click listeners, then either
 * builds the list from the cache at once or asks the refresh layout to auto-refresh. listmap is
 * the adapter's live backing list: pinned entries from app_top always come first, and pages are
 * appended behind them, with the page number kept as a string in pg. Entries that pass
 * isRecentEntry are stamped with tab data and appended to OneFragment.appList, whose
 * recommendation view is then refreshed. The many static methods at the end exist so listener
 * classes elsewhere can reach this fragment's private state and steps.
 */
package com.app.vip.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbenor.vip.ResourceRegistry;
import com.app.vip.activity.ActivityClickDispatcher2;
import com.app.vip.activity.AppDetailsActivity;
import com.app.vip.activity.FragmentClickListener;
import com.app.vip.activity.LanzouFolderActivity;
import com.dorsalio.vip.adapter.AppListAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentAppListBinding;
import com.dorsalio.vip.service.db.AppDetailDbCache;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.bramerel.vip.utils.ImageUrlBuilder;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.TimeFormatter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {

    /**
     * These string fields, and fid, uid, rep, t, k and up below, are only written and read through
     * the static setters and getters at the end of the class; nothing else here uses them.
     */
    private String lx;
    private String fid;
    private String uid;
    /**
     * Page number kept as a decimal string; loadMore parses and increments it, so it must hold an
     * integer before the first load-more.
     */
    String pg;
    private String rep;
    private String t;
    private String k;
    private String up;
    /**
     * Optional callback told how many recent entries each refshAppListFragmentMethod call found;
     * when null, nobody is notified.
     */
    private Consumer<Integer> countRefresh;

    private String[] strList;    // 对话框的选项数组
    private int strIndex = 0;    // 选中的选项索引
    private String str;// 选中的选项
    /**
     * Tab index of this fragment; selects the scroll-notice entry from the config list and is
     * copied into each opened entry and into the folder intent.
     */
    private int position;
    /**
     * Config map for the current source; isAppConfigType on it decides whether loadMore reads
     * cached pages or sends a new request. It is replaced from the cache in onInitView or through
     * setMap.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list of the adapter built in loadAppListFragmentMethod; it is changed in place, so
     * the adapter sees additions after a notify call without being rebuilt.
     */
    ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
    /**
     * Page appended most recently; its size gives the start and length of the inserted range
     * reported to the adapter.
     */
    private ArrayList<AppDetailsEntity> listmap1 = new ArrayList<>();
    /**
     * Pinned entries put at the head of listmap on every reset, ahead of any page data.
     */
    private ArrayList<AppDetailsEntity> app_top = new ArrayList<>();

    /**
     * Cleared on each reset and handed out through getFolder; nothing else in this class fills it.
     */
    ArrayList<AppDetailsEntity> folder = new ArrayList<>();

    /**
     * Copies the elements of listed, so later changes to the caller's list do not reach app_top;
     * strList must have at least one element because the first choice becomes str.
     */
    public AppListFragment(String[] strList, int position, ArrayList<AppDetailsEntity> listed) {
        this.strList = strList;
        this.str = this.strList[0];
        this.position = position;
        app_top.clear();
        app_top.addAll(listed);
    }

    /**
     * Public no-argument constructor the framework needs to recreate the fragment; strList stays
     * null and app_top empty in that case.
     */
    public AppListFragment() {
        this.str = stringDecrypt("", 55);
    }

    /**
     * Wraps one choice in a one-element array, so the choice dialog offers exactly one option.
     */
    public AppListFragment(String choice, int position, ArrayList<AppDetailsEntity> listed) {
        this(new String[]{choice}, position, listed);
    }

    /**
     * Single source with tab position 0 and no pinned entries.
     */
    public AppListFragment(String choice) {
        this(new String[]{choice}, 0, new ArrayList<>());
    }

    /**
     * Replaces any consumer registered before.
     */
    public void countRefresh(Consumer<Integer> consumer) {
        this.countRefresh = consumer;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 55);
    }


    /**
     * The refresh listener set on srl is what runs when autoRefresh is called below, so listeners
     * must be attached before the cache check.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, @NonNull FragmentActivity mContext) {
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(new FragmentResultCallback(this, binding));
        binding.xl.setOnClickListener(new FragmentClickListener(1,this,binding));
        binding.srl.setOnLoadMoreListener(new com.google.android.exoplayer2.analytics.AppListLoadMoreListener(this, binding));

        // Cached path: rebuild listmap as pinned entries followed by the cached page for pg, bind
        // a new adapter, then pass the recent entries on to the recommendation list.
        if (AppDetailDbCache.contains(str)) {
            binding.srl.finishRefresh(true);
            //显示加载的列表
            map = AppDetailDbCache.detailCache.get(str);
            binding.layout.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
            pg = stringDecrypt("", 55);
            // Clearing first keeps pinned entries and earlier pages from doubling when the view is
            // built again.
            listmap.clear();
            folder.clear();
            listmap.addAll(app_top);
            ArrayList<AppDetailsEntity> cachedPage = AppDetailDbCache.getPage(str, Integer.parseInt(pg));
            listmap.addAll(cachedPage);
            // 加载列表
            loadAppListFragmentMethod();
            refshAppListFragmentMethod(listmap);
            binding.srl.finishRefresh(false);
        } else {
            // 缓存中不存在数据 则刷新数据
            binding.srl.autoRefresh();
        }

        // Scroll notice for this tab comes from the TWO_LIST config at index position; any
        // exception while reading it, such as a missing list or an index past its end, leaves
        // autoGd null.
        String autoGd = null;
        try {
            autoGd = com.bramerel.vip.utils.StringUtils.nvl(getTwoList(ConfigKeys.ConfigKey.TWO_LIST).get(position).get(ConfigKeys.ConfigKey.SCROLL_NOTICE.key), "").toString();
        } catch (Exception exception) {
        }
        if (com.bramerel.vip.utils.StringUtils.isNotEmpty(autoGd)) {
            binding.twoGdgg.setVisibility(View.VISIBLE);
            binding.gdtz.setContent(autoGd);
        } else {
            binding.twoGdgg.setVisibility(View.GONE);
        }
        binding.sx.setOnClickListener(new ActivityClickDispatcher2(binding, 8));
    }

    /**
     * Round-trips the registry value through JSON so whatever structure it holds is rebuilt as a
     * list of maps that keep key order; a null value serializes to "null" and comes back as null.
     */
    public ArrayList<HashMap<String, Object>> getTwoList(ConfigKeys.ConfigKey key) {
        Object value = ResourceRegistry.getValue(key);
        return new Gson().fromJson(new Gson().toJson(value),new TypeToken<ArrayList<LinkedHashMap<String, Object>>>(){}.getType());
    }

    /**
     * Saves the current source, tab position and choice array so onViewStateRestored can put them
     * back after recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(stringDecrypt("", 55), str);
        outState.putInt(stringDecrypt("", 55), position);
        outState.putStringArray("strList", strList);
    }

    /**
     * Fields are overwritten only when saved state exists; a new instance keeps its constructor
     * values.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            str = savedInstanceState.getString(stringDecrypt("", 55));
            position = savedInstanceState.getInt(stringDecrypt("", 55));
            strList = savedInstanceState.getStringArray("strList");
        }
    }

    /**
     * 刷新数据
     */
    private void appListLoad(FragmentAppListBinding binding) {
        try {
            HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
            builder.url = str;
            builder.addHeader(stringDecrypt("", 55), WebSettings.getDefaultUserAgent(requireContext()));
                    builder.build().enqueue(new AppListFragment$2(this, binding));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开列表中的子项
     */
    private void openEntry(View view, AppDetailsEntity entity, int position) {
        // No size and no marker in the time field: the URL is opened through an implicit intent,
        // and failures such as no activity handling it are printed and ignored.
        if ((com.bramerel.vip.utils.StringUtils.isEmpty(entity.getSize())) && !String.valueOf(entity.getTime()).contains(stringDecrypt("", 55))) {
            try {
                Intent it = new Intent();
                it.setAction(
                        stringDecrypt("", 55));
                Uri content_url = Uri.parse(
                        String.valueOf(entity.getUrl()));
                it.setData(content_url);
                startActivity(it);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else if (String.valueOf(entity.getTime()).contains(stringDecrypt("", 55))) {
            Intent intent = new Intent(requireContext(), LanzouFolderActivity.class);
            // Folder address is built from fixed pieces, the part of str between two delimiters,
            // and the entry id.
            String building = stringDecrypt("", 55)+DialogUtils.substringBetween(str,stringDecrypt("", 55),stringDecrypt("", 55))+stringDecrypt("", 55)+entity.getId();
            intent.putExtra(stringDecrypt("", 55), building);
            intent.putExtra(stringDecrypt("", 55), this.position);
            startActivity(intent);
        } else {
            // Details path: the entry is stamped with the tab position and whether str is cached,
            // gets a URL built from str plus its id when not cached, and is passed to the activity
            // as JSON.
            Intent intent = new Intent(requireContext(), AppDetailsActivity.class);
            Boolean contains1 = AppDetailDbCache.contains(str);
            entity.setPosition(Integer.toString(this.position));
            entity.setCacheData(contains1.toString());
            if (!contains1) {
                String url =
                        ImageUrlBuilder.buildUrl(str) + entity.getId();
                entity.setUrl(url);
            }
            entity.setStr(str);
            intent.putExtra(stringDecrypt("", 55), new Gson().toJson(entity));
            startActivity(intent);
        }
    }

    /**
     * 刷新列表数据
     */
    private void resetList(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        listmap.clear();
        folder.clear();
        listmap.addAll(app_top);
        appListLoad(binding);
    }

    /**
     * 加载更多条目
     */
    private void loadMoreFromLayout(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        loadMore(binding);
    }

    /**
     * A missing key counts as an empty type, so such a map never matches the fixed type string.
     */
    private boolean isAppConfigType(HashMap<String, Object> map) {
        String type = map.getOrDefault(stringDecrypt("", 55), "").toString();
        return StringUtils.equals(type, stringDecrypt("", 55));
    }

    /**
     * 校验配置类型
     */
    void isSettingConfig(HashMap<String, Object> map) throws Exception {
        if (!isAppConfigType(map)) {
            throw new Exception(stringDecrypt("", 55));
        }
    }

    /**
     * 加载更多
     */
    private void loadMore(FragmentAppListBinding binding) {
        try {
            this.pg = String.valueOf(Integer.parseInt(pg) + 1);
            if (isAppConfigType(map)) {
                try {
                    binding.srl.finishLoadMore(true);
                    TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
                    // The inserted range starts at the old size: with 10 items and a 5-item page,
                    // listmap grows to 15 and positions 10 to 14 are reported as inserted.
                    listmap1 = AppDetailDbCache.getPage(str, Integer.parseInt(pg));

                    listmap.addAll(listmap1);
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    refshAppListFragmentMethod(listmap);
                } catch (Exception exception) {
                }
                binding.srl.finishLoadMore(false);
            } else {
                HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
                builder.url = str;
                builder.addHeader(stringDecrypt("", 55), WebSettings.getDefaultUserAgent(requireContext()));
                                    builder.build().enqueue(new AppListFragment$1(this, binding));
            }


        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载列表条目
     */
    void loadAppListFragmentMethod() {
        TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
        BaseAdapter adapter = new AppListAdapter(listmap);
        adapter.setOnItemClickListener(new com.google.android.material.search.MultiTargetListener(this, 5));
        binding.rv.setAdapter(adapter);
    }


    /**
     * 筛选近期条目并刷新推荐列表
     *
     * @param theList 要筛选的列表
     */
    void refshAppListFragmentMethod(ArrayList<AppDetailsEntity> theList) {
        final List<AppDetailsEntity> tempList = theList.stream()
                .filter(t -> isRecentEntry(t))
                .peek(item -> {
                    Boolean contains = AppDetailDbCache.contains(str);

                    item.setPosition(Integer.toString(position));
                    item.setCacheData(contains.toString());
                    if (!contains) {
                        String url = ImageUrlBuilder.buildUrl(str) + item.getId();
                        item.setUrl(url);
                    }
                    item.setStr(str);
                }).collect(Collectors.toList());
        if (countRefresh != null) countRefresh.accept(tempList.size());
        OneFragment.appList.addAll(tempList);
        OneFragment.refreshAppRecommend();
    }

    /**
     * Prefers the creation timestamp, shown as relative time, and falls back to the raw time
     * field; the entry passes when the text contains either of two marker strings. A non-numeric
     * creation time makes Long.parseLong throw out of the caller's stream.
     */
    private static boolean isRecentEntry(AppDetailsEntity entity) {
        String recent = entity.getTime();
        recent = com.bramerel.vip.utils.StringUtils.nvl(com.bramerel.vip.utils.StringUtils.isNotEmpty(entity.getLCreateTime()) ? TimeFormatter.formatTimeAgo(Long.parseLong(entity.getLCreateTime())) : recent, "");
        return ((recent.contains(stringDecrypt("", 55)) || recent.contains(stringDecrypt("", 55))));
    }

    /**
     * 显示选项对话框
     */
    private void showChoices(FragmentAppListBinding binding, View view) {
        String[] choixx = strList;
        final String[] items = new String[choixx.length];
        for (int i = 0; i < strList.length; i++) {
            items[i] = stringDecrypt("", 55) + (i + 1);
        }

        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(stringDecrypt("", 55))
                .setCancelable(false)
                .setPositiveButton(stringDecrypt("", 55), null)
                .setNegativeButton(stringDecrypt("", 55), null)
                .setSingleChoiceItems(items, strIndex, null)
                .create();

        dialog.setOnShowListener(
                new AppListShowListener(this, dialog, binding, choixx)
        );
        dialog.show();
    }


    /**
     * Must run after the dialog is shown, because AlertDialog.getButton returns null before that;
     * a listener set directly on the button also stops the automatic dismiss, so the handler
     * dismisses the dialog itself.
     */
    private void attachDialogButton(AlertDialog dialog, FragmentAppListBinding binding, String[] items, DialogInterface dialog2) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new DialogClickListener(dialog2, dialog, binding, this, items));
    }


    /**
     * Dismisses the dialog, starts a refresh and shows the list; when an option is checked, its
     * index is kept for the next dialog, str switches to that entry of items, pg is reset and the
     * new source is loaded.
     */
    private void confirmChoice(AlertDialog dialog, FragmentAppListBinding binding, DialogInterface dialog2, String[] items, View view) {
        dialog.dismiss();
        binding.srl.autoRefresh();
        binding.layout.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
        ListView listView = ((AlertDialog) dialog2).getListView();
        // This local position hides the tab index field; this.position is not changed here.
        int position = listView.getCheckedItemPosition();
        if (position != ListView.INVALID_POSITION) {//如果你选择了选项
            strIndex = position;
            str = items[position];
            pg = stringDecrypt("", 55);
            appListLoad(binding);
        }
    }

    /**
     * 隐藏提示布局并刷新
     */
    private static void hideLayoutAndRefresh(FragmentAppListBinding binding, View component) {
        binding.layout.setVisibility(View.GONE);
        binding.srl.autoRefresh();
    }

    /**
     * The static methods from here on give other classes access to private members; each forwards
     * to one method or reads or writes one field.
     */
    public static void showChoiceDialog(AppListFragment fragment, FragmentAppListBinding binding, View view) {
        fragment.showChoices(binding, view);
    }

    public static void refreshAppList(AppListFragment fragment, ArrayList<AppDetailsEntity> listAppDetailsEntities) {
        fragment.refshAppListFragmentMethod(listAppDetailsEntities);
    }

    public static String getStr(AppListFragment fragment) {
        return fragment.str;
    }

    public static void setReplacement(AppListFragment fragment, String replacement) {
        fragment.rep = replacement;
    }

    public static void setTitle2(AppListFragment fragment, String title) {
        fragment.t = title;
    }

    public static void setCategory(AppListFragment fragment, String category) {
        fragment.lx = category;
    }

    public static String getReplacement(AppListFragment fragment) {
        return fragment.rep;
    }

    public static void openAppEntry(AppListFragment fragment, View v, AppDetailsEntity app, int i) {
        fragment.openEntry(v, app, i);
    }

    public static void setUpUrl(AppListFragment fragment, String upUrl) {
        fragment.up = upUrl;
    }

    public static void resetAndLoad(AppListFragment fragment, FragmentAppListBinding binding, RefreshLayout data) {
        fragment.resetList(binding, data);
    }

    public static String getKeyword(AppListFragment fragment) {
        return fragment.k;
    }

    public static void loadAppListUi(AppListFragment fragment) {
        fragment.loadAppListFragmentMethod();
    }

    public static void setUserId(AppListFragment fragment, String userId) {
        fragment.uid = userId;
    }

    public static String getUserId(AppListFragment fragment) {
        return fragment.uid;
    }

    public static void setPage(AppListFragment fragment, String page) {
        fragment.pg = page;
    }

    public static void loadMoreEntry(AppListFragment fragment, FragmentAppListBinding binding, RefreshLayout data) {
        fragment.loadMoreFromLayout(binding, data);
    }

    /**
     * Returns the live folder list, not a copy.
     */
    public static ArrayList getFolder(AppListFragment fragment) {
        return fragment.folder;
    }

    public static void checkSettingConfig(AppListFragment fragment, HashMap map) throws Exception {
        fragment.isSettingConfig(map);
    }

    public static String getUpUrl(AppListFragment fragment) {
        return fragment.up;
    }

    public static void setFolderId(AppListFragment fragment, String folderId) {
        fragment.fid = folderId;
    }

    /**
     * Returns the live listmap, so callers that change it change what the adapter holds without
     * any notify call.
     */
    public static ArrayList getListMap(AppListFragment fragment) {
        return fragment.listmap;
    }

    /**
     * Public entry to the private recency test, for use outside this class.
     */
    public static boolean filterEntry(AppDetailsEntity entity) {
        return isRecentEntry(entity);
    }

    public static String getCategory(AppListFragment fragment) {
        return fragment.lx;
    }

    public static void setMap(AppListFragment fragment, HashMap<String, Object> map) {
        fragment.map = map;
    }

    /**
     * The argument order differs from attachDialogButton: the first DialogInterface is passed last
     * as dialog2.
     */
    public static void bindDialogButton(DialogInterface dialog, AlertDialog extaDialog, FragmentAppListBinding binding, AppListFragment fragment, String[] items) {
        fragment.attachDialogButton(extaDialog, binding, items, dialog);
    }

    public static String getFolderId(AppListFragment fragment) {
        return fragment.fid;
    }

    /**
     * Replaces only the reference used for range arithmetic; listmap is not changed.
     */
    public static void setListMap1(AppListFragment fragment, ArrayList<AppDetailsEntity> listAppDetailsEntities) {
        fragment.listmap1 = listAppDetailsEntities;
    }

    public static HashMap getMap(AppListFragment fragment) {
        return fragment.map;
    }

    public static String getTitle(AppListFragment fragment) {
        return fragment.t;
    }

    public static String getPage(AppListFragment fragment) {
        return fragment.pg;
    }

    public static void setKeyword(AppListFragment fragment, String keyword) {
        fragment.k = keyword;
    }

    public static void refreshFromLoading(FragmentAppListBinding binding, View view) {
        hideLayoutAndRefresh(binding, view);
    }

    public static ArrayList getListMap1(AppListFragment fragment) {
        return fragment.listmap1;
    }

    public static void onChoiceConfirmed(AppListFragment fragment, AlertDialog dialog, FragmentAppListBinding binding, DialogInterface dialog2, String[] items, View view) {
        fragment.confirmChoice(dialog, binding, dialog2, items, view);
    }

    /**
     * Reads encode as pairs of characters, each mapped to a 4-bit value by its index in a lookup
     * string, so a pair becomes one byte and an odd last character is ignored. The first byte is
     * XORed with 0x2e and each later byte with the previous output byte and a mask from key, so
     * with mask m the bytes b0, b1 become b0^0x2e, then (b0^0x2e)^b1^m. The bytes are decoded in a
     * charset named by a literal; any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt(String encode, int key) {
        try {
            int length = encode.length();
            int halfLen = length / 2;
            char[] encodeView = encode.toCharArray();
            byte[] bytes = new byte[halfLen];
            int index = 0;

            while (index < halfLen) {
                int orIndex = index * 2;
                char high = encodeView[orIndex];
                orIndex += 1;
                char low = encodeView[orIndex];
                int highBits = "".indexOf(high) << 4;
                int lowBits = "".indexOf(low);
                bytes[index] = (byte) (lowBits | highBits);
                ++index;
            }

            // The cast keeps only the low 8 bits, so keys that differ only above bit 7 give the
            // same mask.
            byte mask = (byte) (key ^ 0x3e);
            byte dst1 = (byte) (bytes[0] ^ 0x2e);
            bytes[0] = dst1;
            for (int i = 1; i < halfLen; ++i) {
                dst1 = (byte) (dst1 ^ bytes[i] ^ mask);
                bytes[i] = dst1;
            }

            return new String(bytes, "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
