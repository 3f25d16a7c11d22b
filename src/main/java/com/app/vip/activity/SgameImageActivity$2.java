/*
 * Parses the answer into a list of maps, animates the list change and shows it through
 * SgameQueryAdapter. It then builds an address from one field of the first entry and passes it to
 * invokeGetImage. Only the failure path dismisses the loading dialog here.
 */
package com.app.vip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.SgameQueryAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

// The hero list answer of SgameImageActivity: fills the hero row and loads the first hero's skins.
public final class SgameImageActivity$2 extends ResponseCallback {
	public final SgameImageActivity this$0;

	public SgameImageActivity$2(SgameImageActivity activity) {
		this.this$0 = activity;
	}

	@Override
	public void onSuccess(Object result) {
		String response = (String) result;
		try {
			// A null answer parses to null, so the next use of list throws and the catch skips the
			// rest.
			ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>)new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			
			TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
			BaseAdapter adapter = new SgameQueryAdapter(list);
			adapter.setOnItemClickListener(new com.google.android.exoplayer2.ActivityCallbacks(this, 3));
			// A cache as large as the list keeps every row's view instead of rebinding on scroll.
			this$0.binding.rv.setItemViewCacheSize(list.size());
			this$0.binding.rv.setAdapter(adapter);
			
			// Loads the skin images of the first entry
			SgameImageActivity.invokeGetImage(this$0, stringDecrypt("") + String.valueOf(list.get(0).get(stringDecrypt(""))).replace(stringDecrypt(""), "") + stringDecrypt(""));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	// Decodes an obfuscated hex string
	public static String stringDecrypt(String s){
		try {
			// An odd length drops the last character, e.g. 5 characters give 2 bytes.
			int len = s.length() / 2;
			char[] hexChars = s.toCharArray();
			byte[] bytes = new byte[len];
			for (int j = 0; j < len; j++) {
				bytes[j] = (byte) ((("".indexOf(hexChars[j * 2])) << 4) | "".indexOf(hexChars[j * 2 + 1]));
			}
			// Only the first byte is freed by the constant alone.
			bytes[0] = (byte) (bytes[0] ^ ((byte) 0x16));
			for (int j = 1; j < len; j++) {
				// Each later byte is XORed with the already decoded previous byte and 0x7a, so one
				// wrong byte spoils all bytes after it.
				bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) 0x7a));
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	@Override
	public void onFailure(Exception failure) {
		// Failure only closes the loading dialog; the list keeps its previous content.
		DialogUtils.dismissDialog();
	}
}
