package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.color.MaterialColors;
import com.selbenor.vip.R;
import com.app.vip.activity.ModeRunnable;
import com.app.vip.activity.SearchActivity;
import com.app.vip.activity.SniffActivity;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentSniffWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executors;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {
    private String url;
    public AgentWeb mAgentWeb;

    private ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();

    public SniffWebFragment(String url) {
        this.url = url;
    }

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

    };

    @SuppressLint("ResourceAsColor")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffWebBinding binding, FragmentActivity fragmentActivity) {
        mAgentWeb = AgentWeb.with(context)//传入Activity or Fragment
                .setAgentWebParent(binding.getRoot(), new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(MaterialColors.getColor(context, R.attr.colorPrimary, R.color.design_default_color_primary))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private final WebViewClient mWebViewClient = new SniffWebFragment$1(this) {

        @Override
        public void onLoadResource(WebView view, String url) {
            Runnable mRunnable = new ModeRunnable(this, url, 1);
            Executors.newCachedThreadPool().execute(mRunnable);
        }

        public String decryptString(String encryptedText) {
            try {
                int len = encryptedText.length() / 2;
                char[] textArr = encryptedText.toCharArray();
                byte[] buf = new byte[len];
                for (int i = 0; i < len; i++) {
                    buf[i] = (byte) (("".indexOf(textArr[i * 2]) << 4) |
                            ("".indexOf(textArr[i * 2 + 1])));
                }
                byte k = (byte) 38;
                // each byte is chained with the previously decoded byte and the key
                byte prev = (byte) (0x26 ^ buf[0]);
                buf[0] = prev;
                for (int index = 1; index < len; index++) {
                    prev = (byte) (prev ^ buf[index] ^ k);
                    buf[index] = prev;
                }
                return new String(buf, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (requireActivity() instanceof SearchActivity) {
                SearchActivity searchActivity = (SearchActivity) requireActivity();
                imageList.clear();
                searchActivity.sniffImageFragment.removeDataAll();
                Objects.requireNonNull(Objects.requireNonNull(searchActivity.getBinding().tabs.getTabAt(1))).setText(decryptString(""));
                videoList.clear();
                searchActivity.sniffVideoFragment.removeDataAll();
                Objects.requireNonNull(Objects.requireNonNull(searchActivity.getBinding().tabs.getTabAt(2))).setText(decryptString(""));
                audioList.clear();
                searchActivity.sniffAudioFragment.removeDataAll();
                Objects.requireNonNull(Objects.requireNonNull(searchActivity.getBinding().tabs.getTabAt(3))).setText(decryptString(""));
            }
            if (requireActivity() instanceof SniffActivity) {
                SniffActivity sniffActivity = (SniffActivity) requireActivity();
                imageList.clear();
                sniffActivity.sniffImageFragment.removeDataAll();
                Objects.requireNonNull(Objects.requireNonNull(sniffActivity.getBinding().tab.getTabAt(1))).setText(decryptString(""));
                videoList.clear();
                sniffActivity.sniffVideoFragment.removeDataAll();
                Objects.requireNonNull(Objects.requireNonNull(sniffActivity.getBinding().tab.getTabAt(2))).setText(decryptString(""));
                audioList.clear();
                sniffActivity.sniffAudioFragment.removeDataAll();
                Objects.requireNonNull(Objects.requireNonNull(sniffActivity.getBinding().tab.getTabAt(3))).setText(decryptString(""));
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

    };

    public static ArrayList getImageList(SniffWebFragment v) {
        return v.imageList;
    }

    public static ArrayList getAudioList(SniffWebFragment v) {
        return v.audioList;
    }

    public static ArrayList getVideoList(SniffWebFragment v) {
        return v.videoList;
    }
}
