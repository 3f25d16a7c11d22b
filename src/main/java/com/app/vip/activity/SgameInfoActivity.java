/*
 * Sets up a screen with a transparent collapsing toolbar and one inset-padded list. Unless a VPN
 * is active, it gets a request from a builder given the context, sets a decoded URL and enqueues
 * it with a callback that holds this activity. Page name, title, subtitle and URL all come from
 * stringDecrypt with key 93.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;


import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivitySgameQueryBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;


@Inverse(value="王者一图识英雄")
public class SgameInfoActivity extends BaseActivity<ActivitySgameQueryBinding> {

	private String[] skin_name; 
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	@Override
	public String getPageName () {
		return stringDecrypt("", 93);
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// 33 = night mode with the normal UI type
		ImmersionBar.with(this)
		    .transparentBar()
			.titleBar(binding.toolbar)
		    .statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
			.init();
		
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 93));
		binding.ctl.setSubtitle(stringDecrypt("", 93));
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		DialogUtils.setInsetsPadding(binding.rv, 10);
		// A view cache of 999 keeps nearly every off-screen row built, so scrolling back does not
		// rebind items, at the cost of memory.
		binding.rv.setItemViewCacheSize(999);
		
		if (AppUtils.isVpnActive()) {
			
		} else {
			// The request comes from a builder given the context, and no header is added here.
			WallpaperApi.SearchRequest request = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
			request.url = stringDecrypt("", 93);
			request.build().enqueue(new SgameInfoActivity$1(this));
			
			
		}
		
	}
	
	private void onBackClick (View view) {
		onBackPressed();
	}
	
	
	
	// Decodes an obfuscated hex string with the given key
	public static String stringDecrypt(String in, int key){
		try {
			int len = in.length() / 2;
			char[] hexChars = in.toCharArray();
			byte[] bytes = new byte[len];
			for (int j = 0; j < len; j++) {
				bytes[j] = (byte) ((("".indexOf(hexChars[j * 2])) << 4) | "".indexOf(hexChars[j * 2 + 1]));
			}
			// This uses the same decoding steps as the image screen but with a first-byte mask of
			// 60; with key 93 the per-byte mask is 93 ^ 0x61 = 60 as well.
			bytes[0] = (byte) (bytes[0] ^ 60);
			for (int j = 1; j < len; j++) {
				bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) (key ^ 0x61)));
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

    
}
