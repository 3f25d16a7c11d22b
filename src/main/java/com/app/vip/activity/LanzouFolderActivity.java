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
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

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
    private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<AppDetailsEntity> folder = new ArrayList<>();

    private String str;
    private String lx;
    private String fid;
    private String uid;
    private String pg;
    private String rep;
    private String t;
    private String k;
    private String up;
    private String vip;
    private String webfoldersign;

    private HashMap<String, Object> map1 = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();


    // Decodes a hex string using a rolling XOR key derived from the given value.
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (i ^ 0x62);
            byte last = (byte) (bytes[0] ^ 0x42);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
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
        binding.appBarLayout.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(color, context.getTheme()));
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(
                        color).navigationBarColor(2131034197).statusBarDarkFont(false)
                .navigationBarDarkIcon((getResources().getConfiguration().uiMode
                        != 33)).init();
        str = getIntent().getStringExtra(stringDecrypt("", 53));
        binding.back.setOnClickListener(view -> onBackClick(view));
        DialogUtils.setCornerRadii(context, binding.cardOne, 18, 18, 0, 0);
        DialogUtils.setCornerRadii(context, binding.cardTwo, 36, 36, 36, 36);
        initData();
        binding.contentCard.setOnClickListener(view -> showContentDialog(view));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void showContentDialog(View view) {
        DialogTextBinding dialogBinding = DialogTextBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, 2131886368);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setOnShowListener(dialog1 -> onBottomSheetShow(dialog, dialogBinding, dialog1));
        dialog.show();
        dialog.getWindow().setWindowAnimations(2131886367);
        DialogUtils.setCornerRadii(context, dialogBinding.getRoot(), 36, 36, 0, 0);
        dialogBinding.subTitle.setText(String.valueOf(binding.content.getText()));
        dialogBinding.button1.setOnClickListener(view1 -> dismissSheet(dialog, view1));
        dialogBinding.button2.setOnClickListener(view1 -> copyContentToClipboard(dialog, view1));
    }

    private void onBottomSheetShow(BottomSheetDialog dialog, DialogTextBinding dialogBinding, DialogInterface dialog1) {
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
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
        dialog.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 53));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 53), String.valueOf(binding.content.getText()));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 53), Toast.LENGTH_SHORT).show();
    }

    private void initData() {
        binding.srl.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
        binding.srl.autoRefresh();
    }

    private void loadFirstPage(RefreshLayout refreshLayout) {
        listmap.clear();
        list.clear();
        folder.clear();
        try {
            WallpaperApi.RequestBuilder requestBuilder = new WallpaperApi.RequestBuilder();
            requestBuilder.url = str;
            requestBuilder.header(stringDecrypt("", 53), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().enqueue(new LanzouFolderActivity$2(this) {
                // Decodes a hex string using this callback's rolling XOR key.
                public static String decode(String s) {
                    try {
                        int length = s.length() / 2;
                        char[] chars = s.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int j = 0; j < length; j++) {
                            int pos = j * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte key = (byte) 14;
                        byte last = (byte) (bytes[0] ^ 0x1a);
                        bytes[0] = last;
                        for (int j = 1; j < length; j++) {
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
                public void onSuccess(Object response) {
                    String body = (String) response;
                    try {
                        String qwe = DialogUtils.substringBetween(body, decode(""), decode(""));
                        lx = DialogUtils.substringBetween(qwe, decode(""), decode(""));
                        fid = DialogUtils.substringBetween(qwe, decode(""), decode(""));
                        uid = DialogUtils.substringBetween(qwe, decode(""), decode(""));
                        pg = DialogUtils.substringBetween(body, DialogUtils.substringBetween(qwe, decode(""), decode("")) + decode(""), decode(""));
                        rep = DialogUtils.substringBetween(qwe, decode(""), decode(""));
                        t = DialogUtils.substringBetween(body, DialogUtils.substringBetween(qwe, decode(""), decode("")) + decode(""), decode(""));
                        k = DialogUtils.substringBetween(body, DialogUtils.substringBetween(qwe, decode(""), decode("")) + decode(""), decode(""));
                        up = DialogUtils.substringBetween(qwe, decode(""), decode(""));
                        vip = DialogUtils.substringBetween(qwe, decode(""), decode(""));
                        webfoldersign = DialogUtils.substringBetween(qwe, decode(""), decode(""));
                        if (body.contains(decode(""))) {
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400L));
                            binding.contentCard.setVisibility(View.VISIBLE);
                            binding.content.setText(DialogUtils.substringBetween(body, decode(""), decode("")));
                        } else {
                            binding.contentCard.setVisibility(View.GONE);
                        }
                        try {
                            if (body.contains(decode(""))) {
                                String[] split = DialogUtils.substringBetween(body, decode(""), "").split(decode(""));
                                if (split.length != 0) {
                                    for (String data : split) {
                                        String text1 = data;
                                        AppDetailsEntity entity = new AppDetailsEntity();
                                        // 将该组字符串添加到新数组中
                                        entity.setIco(DialogUtils.substringBetween(text1, decode(""), decode("")));
                                        entity.setName_all(DialogUtils.substringBetween(text1, decode(""), decode("")));
                                        entity.setId(DialogUtils.substringBetween(text1, decode(""), decode("")));
                                        entity.setTime(decode(""));
                                        folder.add(entity);
                                    }
                                    listmap.addAll(folder);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        WallpaperApi.FormRequest _formRequest = new WallpaperApi.FormRequest();
                        Objects.requireNonNull(str);
                        _formRequest.url = decode("") + DialogUtils.substringBetween(str, decode(""), decode("")) + decode("");
                        _formRequest.header(decode(""), WebSettings.getDefaultUserAgent(context));
                        Objects.requireNonNull(str);
                        _formRequest.header(decode(""), str);
                        Objects.requireNonNull(str);
                        _formRequest.header(decode(""), decode("") + DialogUtils.substringBetween(str, decode(""), decode("")) + decode(""));
                        _formRequest.param(decode(""), lx);
                        _formRequest.param(decode(""), fid);
                        _formRequest.param(decode(""), uid);
                        _formRequest.param(decode(""), pg);
                        _formRequest.param(decode(""), rep);
                        _formRequest.param(decode(""), t);
                        _formRequest.param(decode(""), k);
                        _formRequest.param(decode(""), up);
                        _formRequest.param(decode(""), vip);
                        _formRequest.param(decode(""), webfoldersign);
                        _formRequest.build().enqueue(new LanzouFolderCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Exception e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadNextPage(RefreshLayout refreshLayout) {
        try {
            pg = String.valueOf(Integer.parseInt(pg) + 1);
            WallpaperApi.RequestBuilder requestBuilder = new WallpaperApi.RequestBuilder();
            requestBuilder.url = str;
            requestBuilder.header(stringDecrypt("", 53), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().enqueue(new LanzouFolderActivity$1(this) {
                // Decodes a hex string using this callback's rolling XOR key.
                public static String decode(String s) {
                    try {
                        int length = s.length() / 2;
                        char[] chars = s.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int j = 0; j < length; j++) {
                            int pos = j * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte key = (byte) 6;
                        byte last = (byte) (bytes[0] ^ 0x3d);
                        bytes[0] = last;
                        for (int j = 1; j < length; j++) {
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
                public void onSuccess(Object response) {
                    String body = (String) response;
                    try {
                        DialogUtils.substringBetween(body, decode(""), decode(""));
                        WallpaperApi.FormRequest _formRequest = new WallpaperApi.FormRequest();
                        String urlExtra = getIntent().getStringExtra(decode(""));
                        Objects.requireNonNull(urlExtra);
                        _formRequest.url = decode("") + DialogUtils.substringBetween(urlExtra, decode(""), decode("")) + decode("");
                        _formRequest.header(decode(""), WebSettings.getDefaultUserAgent(context));
                        String refererExtra = getIntent().getStringExtra(decode(""));
                        Objects.requireNonNull(refererExtra);
                        _formRequest.header(decode(""), refererExtra);
                        String originExtra = getIntent().getStringExtra(decode(""));
                        Objects.requireNonNull(originExtra);
                        _formRequest.header(decode(""), decode("") + DialogUtils.substringBetween(originExtra, decode(""), decode("")) + decode(""));
                        _formRequest.param(decode(""), lx);
                        _formRequest.param(decode(""), fid);
                        _formRequest.param(decode(""), uid);
                        _formRequest.param(decode(""), pg);
                        _formRequest.param(decode(""), rep);
                        _formRequest.param(decode(""), t);
                        _formRequest.param(decode(""), k);
                        _formRequest.param(decode(""), up);
                        _formRequest.param(decode(""), vip);
                        _formRequest.param(decode(""), webfoldersign);
                        _formRequest.build().enqueue(new LanzouFolderCallback2(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Exception e) {
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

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

    public static ArrayList<AppDetailsEntity> getListmap(LanzouFolderActivity activity) {
        return activity.listmap;
    }

    public static HashMap<String, Object> getMap(LanzouFolderActivity activity) {
        return activity.map;
    }

    public static void setMap(LanzouFolderActivity activity, HashMap<String, Object> map) {
        activity.map = map;
    }

    public static HashMap<String, Object> getMap1(LanzouFolderActivity activity) {
        return activity.map1;
    }

    public static void setMap1(LanzouFolderActivity activity, HashMap<String, Object> map) {
        activity.map1 = map;
    }
}
