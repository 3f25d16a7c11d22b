/*
 * Shows search results for a query passed in the launching Intent, in a RecyclerView under a
 * collapsing toolbar. initActivity styles the system bars, reads the toolbar title and the search
 * query from the same decoded extra name, builds a WallpaperApi.SearchRequest and enqueues it with
 * an AvatarDetailsActivity$1 that is handed this activity. The list, map and listmap fields start
 * empty and the shown methods never touch them.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.UserAgentRequests;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.AvatarDetailsAdapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivityAvatarDetailsBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import network.ResponseCallback;

public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding> {

        // Decodes a hex string whose bytes are XOR-chained with the given key.
        public static String stringDecrypt(String encryptedText, int key) {
    try {
        // Every call here passes 52, which becomes 52 ^ 2 = 54 before chaining.
        key = key ^ 2;

        var bytes = new byte[encryptedText.length() / 2];
        char[] chars = encryptedText.toCharArray();
        for (var i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
        }

        // The first byte uses its own constant, 44, instead of the key.
        var decrypted = (byte) (bytes[0] ^ 44);

        bytes[0] = decrypted;
        for (var i = 1; i < bytes.length; i++) {
            // The chain matches AvatarActivity's, but its different constants make the same input
            // decode to different text.
            decrypted = (byte) (bytes[i] ^ decrypted ^ key);
            bytes[i] = decrypted;
        }
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

    @Override
    public String getPageName() {
        return stringDecrypt("", 52);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        // Title and query read the same extra, so the heading shows exactly what is searched;
        // without that extra both are null.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 52)));
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(p -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.rv, 10);
        // A cache of 999 keeps almost every scrolled-off item view, trading memory for no
        // rebinding when scrolling back.
        binding.rv.setItemViewCacheSize(999);
        WallpaperApi.SearchRequest searchRequest = UserAgentRequests.newBuilder(context);
        searchRequest.query = getIntent().getStringExtra(stringDecrypt("", 52));
        // The response is delivered to AvatarDetailsActivity$1, which gets this activity as its
        // handle.
        searchRequest.build().enqueue(new AvatarDetailsActivity$1(this));

    }

    ArrayList<String> list = new ArrayList<>();
    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
}
