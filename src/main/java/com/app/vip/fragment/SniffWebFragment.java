/*
 * Hosts an AgentWeb browser on a given address and keeps three lists that other classes read
 * through the static getters. The address comes through the constructor and is also stored in the
 * arguments bundle. onInitView reads it back from there, which still works when the fragment is
 * recreated through the no-argument constructor. The page loads with mWebViewClient, a
 * SniffWebFragment$1 bound to this fragment, and an otherwise empty chrome client.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.color.MaterialColors;
import com.selbenor.vip.R;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentSniffWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {
    private String url;
    public AgentWeb mAgentWeb;

    ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();

    /**
     * The framework recreates fragments through a public no-argument constructor; url then comes
     * only from the arguments.
     */
    public SniffWebFragment() {
    }

    /**
     * Saves url under "url" so onInitView can recover it after recreation.
     */
    public SniffWebFragment(String url) {
        this.url = url;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        setArguments(bundle);
    }

    /**
     * Overrides nothing, so the library's default chrome behaviour applies.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

    };

    @SuppressLint("ResourceAsColor")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffWebBinding binding, FragmentActivity fragmentActivity) {
        // The saved argument replaces the field value when arguments exist.
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        // The web view fills the binding's root, and its progress indicator takes the theme's
        // primary colour, with a default colour resource as fallback; url is loaded once setup
        // finishes.
        mAgentWeb = AgentWeb.with(context)//传入Activity or Fragment
                .setAgentWebParent(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(MaterialColors.getColor(context, R.attr.colorPrimary, R.color.design_default_color_primary))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(url);
        // Turns off over-scroll effects on the created web view.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Field initialisers run during construction, so this client exists before onInitView passes
     * it to the builder.
     */
    private final WebViewClient mWebViewClient = new SniffWebFragment$1(this);

    /**
     * Returns the fragment's own list, not a copy, so callers see and change it directly.
     */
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
