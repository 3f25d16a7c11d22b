/*
 * Shows a searchable two-column grid of entries parsed from one delimited string, and opens the
 * player for a tapped entry. initActivity splits the string and converts each entry's name with
 * CharacterParser. It stores the uppercase result and its first letter in a map, sorts the maps
 * with PriorityMapComparator, and buckets them by matching that letter against titles. The sorted
 * listmap1 feeds ButtonAdapter, and a TextWatcher on the search field calls filter to push a
 * case-insensitive subset or restores listmap1 when the field is cleared. onItemClick splits a
 * tapped entry's stored text into two extras for PlayerActivity.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.ButtonAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityIptvBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.CharacterParser;
import com.bramerel.vip.utils.PriorityMapComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@Inverse({"", ""})
public class IptvActivity extends BaseActivity<ActivityIptvBinding> {

    private PriorityMapComparator pinyinComparator;
    private CharacterParser characterParser;
    private ArrayList<HashMap<String, Object>> arrayList;
    private ButtonAdapter adapter;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
    // One bucket per title, index-aligned with titles; the buckets are created in initActivity
    // before grouping, so titles must not exceed this array's 26 slots.
    private ArrayList<HashMap<String, Object>>[] datas = new ArrayList[26];
    // Section letters compared with each entry's first letter; position j selects bucket datas[j].
    String[] titles = {stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49), stringDecrypt("", 49)};

    @Override
    public String getPageName() {
        return stringDecrypt("", 49);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 49));
        binding.ctl.setSubtitle(stringDecrypt("", 49));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        DialogUtils.setInsetsPadding(binding.rv, 10);
        // A cache this large keeps bound item views instead of recycling them, so buttons scrolled
        // past are not rebound.
        binding.rv.setItemViewCacheSize(9999);
        for (int i = 0; i < titles.length; i++) {
            datas[i] = new ArrayList<>();
        }
        characterParser = CharacterParser.INSTANCE;
        pinyinComparator = new PriorityMapComparator();
        String url = stringDecrypt("", 49);
        try {
            list.clear();
            listmap.clear();
            // Each delimited segment becomes one entry; list keeps the raw segments and later
            // serves as the size check in filter.
            list = new ArrayList<>(Arrays.asList(url.split(stringDecrypt("", 49))));
            for (int i = 0; i < list.size(); i++) {
                HashMap<String, Object> map = new HashMap<>();
                // The name part of the segment is converted and uppercased, so sorting and the
                // first-letter key do not depend on case.
                String pinyin = characterParser.convert(DialogUtils.substringBetween(list.get(i), "", stringDecrypt("", 49))).toUpperCase();
                // If the converted name is empty, substring throws, control jumps to the catch and
                // the rest of the list setup is skipped.
                String sortString = pinyin.substring(0, 1);
                map.put(stringDecrypt("", 49), sortString);
                map.put(stringDecrypt("", 49), pinyin);
                map.put(stringDecrypt("", 49), list.get(i));
                listmap1.add(map);
            }
            // Sorting in place before grouping keeps each bucket, and the grid, in comparator
            // order.
            listmap1.sort(pinyinComparator);
            for (HashMap<String, Object> string : listmap1) {
                HashMap<String, Object> map = new HashMap<>();
                Object k = string.get(stringDecrypt("", 49));
                map.put(stringDecrypt("", 49), String.valueOf(k));
                String kk = String.valueOf(string.get(stringDecrypt("", 49)));
                // Linear scan; the break puts an entry in the first matching bucket only, and an
                // entry whose letter matches no title lands in no bucket.
                for (int j = 0; j < titles.length; j++) {
                    if (kk.equals(titles[j])) {
                        ArrayList<HashMap<String, Object>> tem = datas[j];
                        tem.add(map);
                        break;
                    }
                }
            }
            // Only non-empty buckets become section maps, added in titles order.
            for (int j = 0; j < titles.length; j++) {
                if (datas[j].size() != 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(stringDecrypt("", 49), titles[j]);
                    map.put(stringDecrypt("", 49), datas[j]);
                    data.add(map);
                }
            }
            // arrayList starts as the full sorted list until filter replaces it with a new subset.
            arrayList = listmap1;
            // Starting the transition before the adapter is attached animates the grid's first
            // layout.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            adapter = new ButtonAdapter(listmap1);
            adapter.setOnItemClickListener(this::onItemClick);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            binding.rv.setLayoutManager(gridLayoutManager);
            binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    filter(String.valueOf(s));
                } else {
                    // Clearing the field restores the full sorted list instead of filtering on
                    // empty text.
                    adapter.refreshData(listmap1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void onItemClick(View view, HashMap hashMap, int position) {
        Intent intent = new Intent();
        // Both extras come from the same stored field split around one delimiter: this one takes
        // the text after it, the next the text before it.
        intent.putExtra(stringDecrypt("", 49), DialogUtils.substringBetween(String.valueOf(hashMap.get(stringDecrypt("", 49))), stringDecrypt("", 49), ""));
        intent.putExtra(stringDecrypt("", 49), DialogUtils.substringBetween(String.valueOf(hashMap.get(stringDecrypt("", 49))), "", stringDecrypt("", 49)));
        intent.putExtra(stringDecrypt("", 49), true);
        intent.setClass(context, PlayerActivity.class);
        startActivity(intent);
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    public void filter(String filterStr) {
        arrayList = new ArrayList<>();
        // Filtering runs only while the parsed entries and the raw segments have equal counts;
        // otherwise the adapter keeps its current data.
        if (listmap1.size() != list.size()) return;
        for (int i = 0; i < listmap1.size(); i++) {
            // Matching is a case-insensitive substring test: typing "ab" keeps an entry whose
            // value is "News ABC", since "news abc" contains "ab".
            String name = String.valueOf(listmap1.get(i).get(stringDecrypt("", 49))).toLowerCase();
            if (name.contains(filterStr.toLowerCase())) {
                arrayList.add(listmap1.get(i));
            }
        }
        adapter.refreshData(arrayList);
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    // 解码十六进制编码的字符串
    public static String stringDecrypt(String s, int key) {
        try {
            // Two input characters form one byte, so an odd trailing character is ignored; each
            // character's position in the alphabet string gives one nibble, the first shifted into
            // the high half.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // With the key 49 used throughout this class, the mask is 49 ^ 0x1c = 0x2d.
            byte mask = (byte) (key ^ 0x1c);
            byte value = (byte) (bytes[0] ^ 0x4e);
            bytes[0] = value;
            // Each byte is XORed with the previous decoded byte and the mask, so decoding must run
            // left to right and one wrong byte corrupts every byte after it.
            for (int i = 1; i < length; i++) {
                value = (byte) (value ^ bytes[i] ^ mask);
                bytes[i] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is printed and yields an empty string, so callers never receive an
            // exception from this method.
            e.printStackTrace();
            return "";
        }
    }
}
