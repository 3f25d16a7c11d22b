/*
 * Shows a list of items fetched from a remote URL in a RecyclerView inside a collapsing toolbar.
 * initActivity sets up the bars and titles, then enqueues the request only when no VPN is active.
 * The AvatarOneActivity$1 callback fills map and listmap through the static accessors and installs
 * the adapter.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityAvatarOneBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import request.RequestBuilder;

@Inverse("")
public class AvatarOneActivity extends BaseActivity<ActivityAvatarOneBinding> {
	/**
	 * Parsed response, later replaced by its nested object; written only by the callback.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	/**
	 * Static accessors let the separate callback class reach these private fields.
	 */
	public static ArrayList getListmap(AvatarOneActivity activity) {
		return activity.listmap;
	}
	
	public static void setMap(AvatarOneActivity activity, HashMap map) {
		activity.map = map;
	}
	
	public static void setListmap(AvatarOneActivity activity, ArrayList listmap) {
		activity.listmap = listmap;
	}
	
	public static HashMap getMap(AvatarOneActivity activity) {
		return activity.map;
	}
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 6);
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 6));
		binding.ctl.setSubtitle(stringDecrypt("", 6));
		binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));
		
		DialogUtils.setInsetsPadding(binding.rv, 10);
		// Keeps up to 999 off-screen item views cached rather than rebinding them.
		binding.rv.setItemViewCacheSize(999);
		// With a VPN active, no request is made, so the list stays empty.
		if(!AppUtils.isVpnActive()) {
			RequestBuilder builder = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
			builder.url = stringDecrypt("", 6);
			builder.build().enqueue(new AvatarOneActivity$1(this));
		}
	}
	
	
	private void navigateBack(View v) {
		this.onBackPressed();
	}
	
	
	
	/**
	 * Decodes hex-like pairs the same way as the callback's decoder, but XORs the first byte with
	 * 0x5b and uses a chain value of 14 ^ b. Every call here passes 6, giving 14 ^ 6 = 8.
	 */
	public static String stringDecrypt(String key, int b) {
		try {
			int strLen = key.length() / 2;
			char[] charArray = key.toCharArray();
			byte[] decryptArray = new byte[strLen];
			for (int i = 0; i < strLen; i++) {
				int index = i * 2;
				decryptArray[i] = (byte)(("".indexOf(charArray[index]) << 4) | "".indexOf(charArray[index + 1]));
			}
			byte base = (byte)(14 ^ b);
			decryptArray[0] = (byte)(0x5b ^ decryptArray[0]);
			for (int i = 1; i < strLen; i++) {
				// Chaining example with base 8: a previous decoded byte 0x41 and a raw byte 0x49
				// give 0x49 ^ 0x41 ^ 0x08 = 0x00.
				decryptArray[i] = (byte)(decryptArray[i] ^ decryptArray[i - 1] ^ base);
			}
			return new String(decryptArray, "");
		}
		catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
