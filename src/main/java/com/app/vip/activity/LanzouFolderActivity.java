/*
 * Shows a themed screen whose list is filled by HTTP requests to the URL passed in the launching
 * intent. Pull-to-refresh clears the lists and fetches again, while load-more bumps the page
 * counter first and then fetches. Both hand the response to separate callback classes built with
 * this activity. The static accessors at the end give other classes in the package the URL, the
 * lists and the two swappable maps. Tapping the content card opens a bottom sheet that shows the
 * content text and can copy it.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityLanzouFolderBinding;
import com.dorsalio.vip.databinding.DialogTextBinding;
import com.dorsalio.vip.service.db.ThemeDrawables;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Cleared, along with list and folder, at the start of every first-page load.
     */
    ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    ArrayList<AppDetailsEntity> folder = new ArrayList<>();

    /**
     * Request URL from the intent extra, reused unchanged by first-page and next-page loads.
     */
    String str;
    String lx;
    String fid;
    String uid;
    /**
     * Page counter kept as decimal text. It must already hold a number before a load-more, or that
     * load is skipped.
     */
    String pg;
    String rep;
    String t;
    String k;
    String up;
    String vip;
    String webfoldersign;

    private HashMap<String, Object> map1 = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();


    // Decodes a hex string using a rolling XOR key derived from the given value.
    public static String stringDecrypt(String s, int i) {
        try {
            // Two input characters make one byte, so an odd trailing character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                // The first character of each pair gives the high nibble and the second gives the
                // low nibble, which are ORed together.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Example: i = 53 (0x35) gives key 0x35 ^ 0x62 = 0x57.
            byte key = (byte) (i ^ 0x62);
            // The first byte is XORed only with a fixed constant, not the key, and it seeds the
            // chain.
            byte last = (byte) (bytes[0] ^ 0x42);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                // Each later byte is XORed with the previously decoded byte and the key, so
                // decoding must run left to right and one bad byte corrupts all bytes after it.
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 53);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        int color = ThemeDrawables.loadSavedTheme().color;
        // The saved theme color resource tints the app bar, the drawer and the status bar alike.
        binding.appBarLayout.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(
                        color).navigationBarColor(R.color.navigation_bar).statusBarDarkFont(false)
                .navigationBarDarkIcon((getResources().getConfiguration().uiMode
                        != 33)).init();
        str = getIntent().getStringExtra(stringDecrypt("", 53));
        binding.back.setOnClickListener(view -> onBackClick(view));
        // cardOne is rounded on its top corners only, while cardTwo is rounded on all four.
        DialogUtils.setCornerRadii(context, binding.cardOne, 18, 18, 0, 0);
        DialogUtils.setCornerRadii(context, binding.cardTwo, 36, 36, 36, 36);
        // initData calls autoRefresh, so the first load starts while the screen is set up.
        initData();
        binding.contentCard.setOnClickListener(view -> showContentDialog(view));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void showContentDialog(View view) {
        DialogTextBinding dialogBinding = DialogTextBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BaseBottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        // Once shown, the sheet is forced fully open instead of resting in its peek height.
        dialog.setOnShowListener(dialog1 -> onBottomSheetShow(dialog, dialogBinding, dialog1));
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.MyEffect);
        DialogUtils.setCornerRadii(context, dialogBinding.getRoot(), 36, 36, 0, 0);
        // The text is copied once when the sheet opens, so later changes to content are not shown.
        dialogBinding.subTitle.setText(String.valueOf(binding.content.getText()));
        dialogBinding.button1.setOnClickListener(view1 -> dismissSheet(dialog, view1));
        dialogBinding.button2.setOnClickListener(view1 -> copyContentToClipboard(dialog, view1));
    }

    private void onBottomSheetShow(BottomSheetDialog dialog, DialogTextBinding dialogBinding, DialogInterface dialog1) {
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        // Fails fast with a NullPointerException if the sheet container is missing, before
        // BottomSheetBehavior.from is called.
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
                // handle width goes 0 → 40dp → 80dp.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogBinding.line.getLayoutParams();
                // Apply the desired resize during bottom sheet slide
                layoutParams.width = DialogUtils.dpToPx(context, 40 * (1 + slideOffset));
                dialogBinding.line.setLayoutParams(layoutParams);

            }
        });
    }

    public static void dismissSheet(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    void copyContentToClipboard(BottomSheetDialog dialog, View view) {
        // The copied text is read from content at tap time, not from the sheet's subtitle.
        dialog.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 53));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 53), String.valueOf(binding.content.getText()));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 53), Toast.LENGTH_SHORT).show();
    }

    private void initData() {
        binding.srl.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
        // autoRefresh fires the refresh listener, which runs loadFirstPage.
        binding.srl.autoRefresh();
    }

    private void loadFirstPage(RefreshLayout refreshLayout) {
        // Only these three lists are reset. listmap1, map and map1 keep their contents across
        // refreshes.
        listmap.clear();
        list.clear();
        folder.clear();
        try {
            WallpaperApi.RequestBuilder requestBuilder = new WallpaperApi.RequestBuilder();
            requestBuilder.url = str;
            // The header value is the WebView default user agent for this device.
            requestBuilder.header(stringDecrypt("", 53), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().enqueue(new LanzouFolderActivity$2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadNextPage(RefreshLayout refreshLayout) {
        try {
            // Example: "3" becomes "4" before the request. A null or non-numeric pg throws here,
            // so no request is sent and pg is unchanged.
            pg = String.valueOf(Integer.parseInt(pg) + 1);
            WallpaperApi.RequestBuilder requestBuilder = new WallpaperApi.RequestBuilder();
            requestBuilder.url = str;
            requestBuilder.header(stringDecrypt("", 53), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().enqueue(new LanzouFolderActivity$1(this));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Static entry points let other classes in the package reach this activity's private methods
     * and fields.
     */
    public static void onViewClick(LanzouFolderActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void handleFirstPage(LanzouFolderActivity activity, RefreshLayout refreshLayout) {
        activity.loadFirstPage(refreshLayout);
    }

    public static void refreshViewlist(LanzouFolderActivity activity, RefreshLayout refreshLayout) {
        activity.loadNextPage(refreshLayout);
    }

    public static String getStr(LanzouFolderActivity activity) {
        return activity.str;
    }

    /**
     * Returns the live list, so changes made by the caller show up directly in this activity.
     */
    public static ArrayList<AppDetailsEntity> getListmap(LanzouFolderActivity activity) {
        return activity.listmap;
    }

    public static HashMap<String, Object> getMap(LanzouFolderActivity activity) {
        return activity.map;
    }

    /**
     * Replaces the reference, so getMap returns the new map from then on.
     */
    public static void setMap(LanzouFolderActivity activity, HashMap<String, Object> map) {
        activity.map = map;
    }

    public static HashMap<String, Object> getMap1(LanzouFolderActivity activity) {
        return activity.map1;
    }

    /**
     * Replaces map1 outright, and getMap1 returns the new map from then on.
     */
    public static void setMap1(LanzouFolderActivity activity, HashMap<String, Object> map) {
        activity.map1 = map;
    }
}
