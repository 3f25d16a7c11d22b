/*
 * Handles the hero list response for SgameQueryActivity. The body is parsed as a JSON array of
 * maps and shown through a SgameQueryAdapter. Tapping a row opens a dialog with a two-entry
 * single-choice list whose first entry is preselected. The dialog's positive button hands the
 * tapped row to SgameQueryItemClickListener, and the negative button just closes it. The loading
 * dialog is dismissed on success and on failure.
 */
package com.app.vip.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.SgameQueryAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

// The hero list answer of SgameQueryActivity: a tapped hero asks which of the two lines to query.
public final class SgameQueryActivity$1 extends ResponseCallback {
	/**
	 * The activity whose context and list view this callback uses.
	 */
	public final SgameQueryActivity this$0;

	public SgameQueryActivity$1(SgameQueryActivity activity) {
		this.this$0 = activity;
	}

	@Override
	public void onSuccess(Object result) {
		String response = (String) result;
		DialogUtils.dismissDialog();
		try {
			// The anonymous TypeToken subclass keeps the generic list-of-maps type available to
			// Gson at runtime.
			ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>)new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
			
			TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
			BaseAdapter adapter = new SgameQueryAdapter(list);
			adapter.setOnItemClickListener((view, item, position) -> {
				// The choice list has no listener of its own, and index 0 preselects its first
				// entry.
				AlertDialog dialog = new MaterialAlertDialogBuilder(this$0.context)
				.setPositiveButton(decryptString(""), new SgameQueryItemClickListener(this, (HashMap) item))
				.setNegativeButton(decryptString(""), null)
				.setSingleChoiceItems(new String[]{decryptString(""), decryptString("")}, 0, null)
				.create();
				dialog.setTitle(decryptString(""));
				dialog.show();
			});
			this$0.binding.rv.setAdapter(adapter);
		} catch (JsonSyntaxException | NullPointerException e) {
			// A malformed body is only printed, and the list view keeps whatever adapter it had.
			e.printStackTrace();
		}
	}

	// Decodes an obfuscated hex string
	public static String decryptString(String s){
		// Pairs of characters become bytes through an alphabet lookup. With the key 0, the first
		// byte stays as read and each later byte is XORed only with the decoded byte before it.
		try {
			int len = s.length() / 2;
			char[] hexChars = s.toCharArray();
			byte[] bytes = new byte[len];
			for (int j = 0; j < len; j++) {
				bytes[j] = (byte) ((("".indexOf(hexChars[j * 2])) << 4) | "".indexOf(hexChars[j * 2 + 1]));
			}
			bytes[0] = (byte) (bytes[0] ^ ((byte) 0));
			for (int j = 1; j < len; j++) {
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
		DialogUtils.dismissDialog();
	}
}
