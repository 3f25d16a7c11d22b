/*
 * Screen that loads a hero list on start and again when the toolbar is tapped. query shows a
 * loading dialog and sends one request, and SgameQueryActivity$1 renders the answer into the list.
 * While AppUtils reports an active VPN, query sends nothing and shows no dialog. stringDecrypt
 * turns stored hex strings into the title, the subtitle and the request address.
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

// Hero power lookup: the hero list, then a tapped hero's standing on the chosen line.
@Inverse({"", ""})
public class SgameQueryActivity extends BaseActivity<ActivitySgameQueryBinding> {

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Status bar text and navigation icons turn dark unless the configuration's uiMode is
		// exactly 33.
		ImmersionBar.with(this)
		    .transparentBar()
			.titleBar(binding.toolbar)
		    .statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
			.init();
		
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 0));
		binding.ctl.setSubtitle(stringDecrypt("", 0));
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		// A tap on the title bar asks for the list again.
		binding.toolbar.setOnClickListener(new MenuClickListener(this, 9));
		DialogUtils.setInsetsPadding(binding.rv, 10);
		// A large view cache keeps list rows instead of recycling them.
		binding.rv.setItemViewCacheSize(999);
		// The first load starts immediately; the toolbar is passed only because query takes a
		// View.
		query(binding.toolbar);
	}
	
	private void query(View view) {
		// With a VPN active the method returns without feedback, so the list stays empty or
		// unchanged.
		if (!AppUtils.isVpnActive()) {
			DialogUtils.showLoadingDialog(context);
			WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
			request.url = stringDecrypt("", 0);
			request.build().enqueue(new SgameQueryActivity$1(this));
		}
	}
	
	private void onBackClick(View view) {
		onBackPressed();
	}
	
	// Static entry point that reaches the private query method.
	public static void onQueryClick(SgameQueryActivity activity, View view) {
		activity.query(view);
	}
	
	// Decodes an obfuscated hex string with the given key
	public static String stringDecrypt(String in, int key){
		// Pairs of characters become bytes through an alphabet lookup. The first byte is XORed
		// with 0, so it stays as read, and each later byte is XORed with the decoded byte before
		// it and the low byte of key.
		try {
			int len = in.length() / 2;
			char[] hexChars = in.toCharArray();
			byte[] bytes = new byte[len];
			for (int j = 0; j < len; j++) {
				bytes[j] = (byte) ((("".indexOf(hexChars[j * 2])) << 4) | "".indexOf(hexChars[j * 2 + 1]));
			}
			bytes[0] = (byte) (bytes[0] ^ 0);
			for (int j = 1; j < len; j++) {
				bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) key));
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
