/*
 * Builds a screen with a collapsing toolbar and two inset-padded lists, then, unless a VPN is
 * active, sends a search request whose callback receives this activity. The static invokeGetImage
 * lets code outside the class reach getImage, which sets the pull-to-refresh listener and starts
 * one refresh at once. Each refresh runs loadImages, which repeats the VPN check and enqueues a
 * request for the given URL with a callback that holds the activity and the URL. Page name,
 * titles, the first URL and the header name all come from stringDecrypt with key 121.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;


import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivitySgameImageBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;


@Inverse("")
public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {

	String[] skin_name; 
	
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	
	@Override
	public String getPageName () {
		return stringDecrypt("", 121);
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
		binding.ctl.setTitle(stringDecrypt("", 121));
		binding.ctl.setSubtitle(stringDecrypt("", 121));
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		
		DialogUtils.setInsetsPadding(binding.rv, 10);
		DialogUtils.setInsetsPadding(binding.rv1, 10);
		
		// While a VPN is active no request is sent, so this screen starts no loading.
		if (AppUtils.isVpnActive()) {
			
		} else {
			WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
			request.url = stringDecrypt("", 121);
			// The header value is the device's default WebView user agent, read through the
			// context.
			request.addHeader(stringDecrypt("", 121), WebSettings.getDefaultUserAgent(context));
			request.build().enqueue(new SgameImageActivity$2(this));
		}
		
		
	}
	
	private void getImage (String url) {
		// The lambda captures url, so every later pull reloads the same address and hands the
		// refresh layout to loadImages.
		binding.srl.setOnRefreshListener(refreshLayout -> loadImages(url, refreshLayout));
		// A zero delay starts the first refresh at once and fires the listener set just above, so
		// the listener must be set first.
		binding.srl.autoRefresh(0);
	}
	
	private void loadImages (String url, com.scwang.smart.refresh.layout.api.RefreshLayout data) {
		
		if (AppUtils.isVpnActive()) {
			
		} else {
			WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
			request.url = url;
			request.addHeader(stringDecrypt("", 121), WebSettings.getDefaultUserAgent(context));
			request.build().enqueue(new SgameImageActivity$1(this, url));
		}
		
	}
	
	void onBackClick (View view) {
		onBackPressed();
	}
	
	public static void invokeGetImage(SgameImageActivity activity, String url) {
		activity.getImage(url);
	}
	
	// Decodes an obfuscated hex string with the given key
	public static String stringDecrypt(String in, int key){
		try {
			int len = in.length() / 2;
			char[] hexChars = in.toCharArray();
			byte[] bytes = new byte[len];
			for (int j = 0; j < len; j++) {
				// Each pair of characters becomes one byte: the first gives the high four bits,
				// the second the low four.
				bytes[j] = (byte) ((("".indexOf(hexChars[j * 2])) << 4) | "".indexOf(hexChars[j * 2 + 1]));
			}
			// Later bytes are XORed with the already-decoded previous byte, so decoding must run
			// front to back; with key 121 the per-byte mask is 121 ^ 0x44 = 61.
			bytes[0] = (byte) (bytes[0] ^ 110);
			for (int j = 1; j < len; j++) {
				bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) (key ^ 0x44)));
			}
			return new String(bytes, "");
		} catch (Exception e) {
			// Any exception is printed and the method falls through to return an empty string.
			e.printStackTrace();
		}
		return "";
	}
}
