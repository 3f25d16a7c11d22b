/*
 * Closes the loading dialog first, then parses the answer into a list of maps and shows it with an
 * animated change through SgameQueryAdapter. A click listener is attached before the adapter is
 * set, so every row is clickable from its first draw. The decode helper turns pairs of lookup
 * characters into bytes and undoes a chained XOR.
 */
package com.app.vip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.SgameQueryAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

// The hero list answer of SgameInfoActivity: fills the list; a tapped hero opens its page.
public final class SgameInfoActivity$1 extends ResponseCallback {
	public final SgameInfoActivity this$0;

	public SgameInfoActivity$1(SgameInfoActivity activity) {
		this.this$0 = activity;
	}

	@Override
	public void onSuccess(Object result) {
		String response = (String) result;
		// Dismissed before parsing, so the dialog closes even when the answer cannot be read.
		DialogUtils.dismissDialog();
		try {
			// A null answer parses to null and the later use throws a NullPointerException, which
			// the catch takes.
			ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>)new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
			
			TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
			BaseAdapter adapter = new SgameQueryAdapter(list);
			adapter.setOnItemClickListener(new com.google.android.exoplayer2.LoadingEventCallbacks(this, 1));
			this$0.binding.rv.setAdapter(adapter);
		} catch (JsonSyntaxException | NullPointerException e) {
			e.printStackTrace();
		}
	}

	// Decodes an obfuscated hex string
	public static String decode(String s){
		try {
			int len = s.length() / 2;
			char[] hexChars = s.toCharArray();
			byte[] bytes = new byte[len];
			// Each character is replaced by its index in the lookup string; the first gives the
			// high four bits.
			for (int j = 0; j < len; j++) {
				bytes[j] = (byte) ((("".indexOf(hexChars[j * 2])) << 4) | "".indexOf(hexChars[j * 2 + 1]));
			}
			// The first byte is restored with 125 alone.
			bytes[0] = (byte) (bytes[0] ^ ((byte) 125));
			for (int j = 1; j < len; j++) {
				// XOR with 0 changes nothing, so each byte depends only on itself and the decoded
				// byte before it.
				bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) 0));
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public void onFailure(Exception failure) {
		// Failure only closes the loading dialog.
		DialogUtils.dismissDialog();
	}
}
