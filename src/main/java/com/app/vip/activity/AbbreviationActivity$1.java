/*
 * Handles the abbreviation request's response. It drops the response's first and last characters,
 * parses the rest as a JSON object and takes one array of strings out of it. The activity's
 * listmap is then rebuilt with one single-entry map per string. The list appears in a two-column
 * staggered grid whose clicks go to a MultiCallback with selector 1. Both success and failure
 * dismiss the loading dialog first.
 */
package com.app.vip.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.AbbreviationAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

// The abbreviation lookup's answer: one tile per meaning; a tapped tile is copied.
public final class AbbreviationActivity$1 extends ResponseCallback {
	public final AbbreviationActivity this$0;

	public AbbreviationActivity$1(AbbreviationActivity activity) {
		this.this$0 = activity;
	}

	@Override
	public void onSuccess(Object o) {
		String response = (String) o;
		DialogUtils.dismissDialog();
		// Both collections are cleared before parsing, so a parse failure leaves the activity's
		// list empty.
		this$0.map.clear();
		this$0.listmap.clear();
		try {
			// substring(1, length - 1) removes one character at each end; for example, a response
			// "[{...}]" becomes "{...}" before Gson parses it.
			HashMap<String, Object> resultMap = new Gson().fromJson(response.substring(1, response.length() - 1), new TypeToken<HashMap<String, Object>>() {}.getType());
			// The chosen value is serialised back to JSON and parsed again to get an
			// ArrayList<String>. A missing key gives null here, and toArray on it throws
			// NullPointerException, which the catch below handles.
			ArrayList<String> resultArray = new Gson().fromJson(new Gson().toJson(resultMap.get(stringDecrypt(""))), new TypeToken<ArrayList<String>>() {}.getType());
			for (String arrayItem : resultArray.toArray(new String[0])) {
				// A new map per item is needed; reusing one would make every list row the same
				// object holding the last string.
				this$0.map = new HashMap<>();
				this$0.map.put(stringDecrypt(""), (Object) arrayItem);
				this$0.listmap.add(this$0.map);
			}
			// The transition starts before the layout manager and adapter change, so the swap
			// animates.
			TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
			this$0.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
			BaseAdapter rvAdapter = new AbbreviationAdapter(this$0.listmap);
			rvAdapter.setOnItemClickListener(new com.google.android.exoplayer2.MultiCallback(this, 1));
			this$0.binding.rv.setAdapter(rvAdapter);
		}  catch (JsonSyntaxException | NullPointerException e) {
			e.printStackTrace();
		}
		
		
	}
	
	@Override
	public void onFailure(Exception error) {
		// Only the dialog is dismissed on failure; the list keeps whatever it held.
		DialogUtils.dismissDialog();
	}
	
	// Decodes a hex string whose bytes are XOR-chained with a fixed key
	public static String stringDecrypt(String s) {
		try {
			// Integer division means an odd trailing hex character is ignored.
			byte[] bs = new byte[s.length() / 2];
			char[] cs = s.toCharArray();
			for (int i = 0; i < bs.length; i++)
				bs[i] = (byte) (("".indexOf(cs[2 * i]) << 4) | ("".indexOf(cs[2 * i + 1])));
			byte key = (byte) 9;
			byte b1 = (byte) 'I';
			// The first byte is XORed with 'I' alone; each later byte is XORed with the previous
			// decoded byte and key 9, so decoding must run in order from the front.
			byte b2 = (byte) (bs[0] ^ b1);
			bs[0] = b2;
			for (int j = 1; j < bs.length; j++) {
				b2 = (byte) (b2 ^ bs[j] ^ key);
				bs[j] = b2;
			}
			return new String(bs, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
}
