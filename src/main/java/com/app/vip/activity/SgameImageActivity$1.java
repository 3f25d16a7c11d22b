/*
 * Handles the skin page response for SgameImageActivity. It ends the pull-to-refresh, cuts the
 * list of skin names out of the page text, and builds one row map per name. Each row holds a
 * picture address put together from two pieces of the page url plus the skin's 1-based index. The
 * rows replace the activity's listmap1, and a new SgameImageAdapter is installed with an animated
 * transition. On failure the refresh is ended as failed and nothing else changes.
 */
package com.app.vip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dorsalio.vip.adapter.SgameImageAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

import network.ResponseCallback;

// The skin page answer of SgameImageActivity: one row per skin name, its picture link built from the page link.
public final class SgameImageActivity$1 extends ResponseCallback {
	public final SgameImageActivity this$0;
	/**
	 * The page address that was requested; two pieces of it are cut out to build each picture
	 * address.
	 */
	public final String url;

	public SgameImageActivity$1(SgameImageActivity activity, String url) {
		this.this$0 = activity;
		this.url = url;
	}

	@Override
	public void onSuccess(Object result) {
		String response = (String) result;
		// Refresh ends as successful before parsing, so a later parse error still leaves the
		// spinner stopped.
		this$0.binding.srl.finishRefresh(true);
		try {
			// Clearing first makes each refresh replace the rows instead of adding to them.
			this$0.listmap1.clear();
			this$0.skin_name = DialogUtils.substringBetween(response, decodeString(""), decodeString("")).split(decodeString(""));
			for (int i = 0; i < this$0.skin_name.length; i++) {
				
				HashMap<String, Object> map = new HashMap<>();
				
				// The index is i + 1, so the first skin name gets number 1 in its picture address.
				map.put(decodeString(""), decodeString("") + DialogUtils.substringBetween(url, decodeString(""), decodeString("")) + decodeString("") + DialogUtils.substringBetween(url, decodeString(""), decodeString("")) + decodeString("") + (i + 1) + decodeString(""));
				map.put(decodeString(""), this$0.skin_name[i]);
				this$0.listmap1.add(map);
			}
			
			TransitionManager.beginDelayedTransition(this$0.binding.rv1, new AutoTransition());
			BaseAdapter adapter = new SgameImageAdapter(this$0.listmap1);
			adapter.setOnItemClickListener(new com.google.android.exoplayer2.EventForwarder(this, 4));
			// The cache holds as many views as there are rows, so no row view gets recycled.
			this$0.binding.rv1.setItemViewCacheSize(this$0.listmap1.size());
			this$0.binding.rv1.setAdapter(adapter);
			
		} catch (Exception e) {
			// Errors are only printed: rows added before the error stay in listmap1, but no new
			// adapter is set.
			e.printStackTrace();
		}
	}
	
	// Decodes an obfuscated hex string
	public static String decodeString(String s){
		// Pairs of characters become bytes through an alphabet lookup. The first byte is XORed
		// with 104, and each later byte with 78 and with the decoded byte before it. Any failure
		// gives the empty string.
		try {
			int len = s.length() / 2;
			char[] hexChars = s.toCharArray();
			byte[] bytes = new byte[len];
			for (int j = 0; j < len; j++) {
				bytes[j] = (byte) ((("".indexOf(hexChars[j * 2])) << 4) | "".indexOf(hexChars[j * 2 + 1]));
			}
			bytes[0] = (byte) (bytes[0] ^ ((byte) 104));
			for (int j = 1; j < len; j++) {
				bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) 78));
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	// Same scheme as decodeString, used by the skin dialog's buttons.
	public static String decode(String s) {
		// Delegates unchanged, so both names decode identically.
		return decodeString(s);
	}
	
	@Override
	public void onFailure(Exception failure) {
		this$0.binding.srl.finishRefresh(false);
	}
}
