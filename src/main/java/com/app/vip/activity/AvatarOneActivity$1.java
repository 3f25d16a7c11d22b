/*
 * Handles the result of the request that AvatarOneActivity enqueues. On success it parses the JSON
 * string into a map, moves into a nested object, reads an array of item maps from that object, and
 * stores both in the activity through its static setters. The list then backs a new
 * AvatarOneAdapter on the activity's RecyclerView. On error only the dialog is dismissed.
 */
package com.app.vip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.adapter.AvatarOneAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import callback.ResponseCallback;

public final class AvatarOneActivity$1 extends ResponseCallback {
	public final AvatarOneActivity activity;
	
	public AvatarOneActivity$1(AvatarOneActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Reads each character pair as the high and low nibble of one byte. It XORs the first byte
	 * with 0x78 and each later byte with the previous decoded byte and 44. An odd trailing
	 * character is ignored, and any exception returns an empty string.
	 */
	public static String decryptString(String key) {
		try {
			int strLen = key.length() / 2;
			char[] charArray = key.toCharArray();
			byte[] decryptArray = new byte[strLen];
			for (int i = 0; i < strLen; i++) {
				int index = i * 2;
				decryptArray[i] = (byte)(("".indexOf(charArray[index]) << 4) | "".indexOf(charArray[index + 1]));
			}
			byte base = (byte)(44);
			decryptArray[0] = (byte)(0x78 ^ decryptArray[0]);
			for (int i = 1; i < strLen; i++) {
				decryptArray[i] = (byte)(decryptArray[i] ^ decryptArray[i - 1] ^ base);
			}
			return new String(decryptArray, "");
		}
		catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	@Override
	public final void onError(Exception e) {
		DialogUtils.dismissDialog();
	}
	
	@Override
	public final void onSuccess(Object response) {
		DialogUtils.dismissDialog();
		try {
			AvatarOneActivity.setMap(this.activity, new Gson().fromJson((String) response, new AvatarOneActivity$1$1().getType()));
			// If the key is absent, Gson turns null into the text "null" and back into a null map.
			// The next line then throws a NullPointerException, which is caught, so no adapter is
			// set.
			AvatarOneActivity.setMap(this.activity, new Gson().fromJson(new Gson().toJson(AvatarOneActivity.getMap(this.activity).get(decryptString(""))), new AvatarOneActivity$1$2().getType()));
			AvatarOneActivity.setListmap(this.activity, new Gson().fromJson(new Gson().toJson(AvatarOneActivity.getMap(this.activity).get(decryptString(""))), new AvatarOneActivity$1$3().getType()));
			
			// The transition has to start before the adapter changes so the change is animated.
			TransitionManager.beginDelayedTransition(this.activity.binding.rv, new AutoTransition());
			AvatarOneAdapter adapter = new AvatarOneAdapter(AvatarOneActivity.getListmap(this.activity));
			adapter.setOnItemClickListener((v, item, position) -> {
			});
			this.activity.binding.rv.setAdapter(adapter);
		}
		catch (JsonSyntaxException | NullPointerException e) {
			e.printStackTrace();
		}
	}
}
