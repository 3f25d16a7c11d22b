/*
 * A timer task that, on each run, switches to the activity's UI thread and writes the current time
 * into the activity's ticker view, formatted with a decoded pattern.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

public final class TimeActivity$1 extends TimerTask {
	
	public final TimeActivity activity;

	public TimeActivity$1(TimeActivity activity) {
		super();
		this.activity = activity;
	}

	// Decodes a hex string and reverses a chained XOR; returns "" on failure.
	public static String decryptString(String s) {
		try {
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// Unlike the keyed variants, the running key here is fixed at 44, and the first byte
			// is unmasked with 0x39.
			byte key = (byte) 44;
			byte current = (byte) (bytes[0] ^ 0x39);
			bytes[0] = current;
			for (int index = 1; index < length; index++) {
				current = (byte) (current ^ bytes[index] ^ key);
				bytes[index] = current;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	@SuppressLint("SimpleDateFormat")
	@Override
	public final void run() {
		// run executes on the Timer's background thread, so the view update is posted to the UI
		// thread. A fresh SimpleDateFormat on each tick means that class, which is not
		// thread-safe, is never shared between runs.
		activity.runOnUiThread(() -> activity.binding.tickerView.setText(new SimpleDateFormat(decryptString(""))
				.format(new Date()), true));
	}
}
