/*
 * The history response text is parsed into one four-entry map per record. The RecyclerView then
 * gets a new HistoryAdapter in a two-column vertical staggered grid. The activity's list and map
 * fields are shared with this callback and cleared first, so a newly picked day replaces the old
 * rows instead of appending to them. The loading dialog is closed on both success and error.
 */
package com.app.vip.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.adapter.HistoryAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

import callback.ResponseCallback;

// The answer for a day picked in HistoryActivity: refills the list; a tapped event shows its text.
public final class HistoryActivity$2 extends ResponseCallback {
	public final HistoryActivity this$0;

	public HistoryActivity$2(HistoryActivity activity) {
		this.this$0 = activity;
	}

	// Decodes this callback's obfuscated string constants.
	public static String stringDecrypt(String data) {
		try {
			int length = data.length() / 2;
			char[] chars = data.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// After the first byte, each byte is XORed with key 62 and the previous decoded byte.
			// For example, raw bytes 0x10, 0x20 give 0x10^0x5D = 0x4D, then 0x4D^0x20^0x3E = 0x53.
			byte key = (byte) 62;
			byte last = (byte) (bytes[0] ^ 0x5d);
			bytes[0] = last;
			for (int index = 1; index < length; index++) {
				last = (byte) (last ^ bytes[index] ^ key);
				bytes[index] = last;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			// On any exception the method returns an empty string instead of throwing.
			return "";
		}
	}

	@Override
	public final void onSuccess(Object result) {
		String data = (String) result;
		DialogUtils.dismissDialog();
		try {
			HistoryActivity.getListmap(this$0).clear();
			this$0.map.clear();
			for (String jsonData : DialogUtils.substringBetween(data, stringDecrypt(""), stringDecrypt("")).split(stringDecrypt(""))) {
				// A new map is made for each record because the list keeps references. Reusing one
				// map would make every row show the last record.
				this$0.map = new HashMap<>();
				this$0.map.put(stringDecrypt(""), DialogUtils.substringBetween(jsonData, stringDecrypt(""), stringDecrypt("")));
				// The start marker for this value is built from the record itself: a token is cut
				// out of the record and a suffix is appended, and the value is read from that
				// point up to the end delimiter.
				this$0.map.put(stringDecrypt(""), DialogUtils.substringBetween(jsonData, DialogUtils.substringBetween(jsonData, stringDecrypt(""), stringDecrypt("")) + stringDecrypt(""), stringDecrypt("")));
				this$0.map.put(stringDecrypt(""), DialogUtils.substringBetween(jsonData, stringDecrypt(""), stringDecrypt("")));
				this$0.map.put(stringDecrypt(""), DialogUtils.substringBetween(jsonData, stringDecrypt(""), stringDecrypt("")));
				HistoryActivity.getListmap(this$0).add(this$0.map);
			}
			// The transition is started before the adapter swap so the change in layout animates.
			TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
			BaseAdapter adapter = new HistoryAdapter(HistoryActivity.getListmap(this$0));
			adapter.setOnItemClickListener(new com.google.android.exoplayer2.ViewCallbacks(this, 0));
			this$0.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
			this$0.binding.rv.setAdapter(adapter);
		}
		catch (JsonSyntaxException | NullPointerException e) {
			// Only these two exception types are caught. Rows added before the failure stay in the
			// already cleared list, but no new adapter is set.
			e.printStackTrace();
		}
	}

	@Override
	public final void onError(Exception e) {
		// On failure the dialog is closed and the list is left untouched, because clearing only
		// happens on success.
		DialogUtils.dismissDialog();
	}
}
