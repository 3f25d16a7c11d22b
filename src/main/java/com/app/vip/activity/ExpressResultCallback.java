/*
 * Receives parse results as a String array and hands them, with the url it was created for, to
 * ExpressPlayTask on the UI thread of the activity reached through owner.owner.context; errors are
 * ignored. It also holds the hex-and-XOR decoder the task uses for its literal strings.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;

/**
 * Callback that plays the parsed video on the UI thread
 */
	public final class ExpressResultCallback extends com.bramerel.vip.utils.TwoHeaderResponseParser {
		public final ExpressActivity$2 owner;
		public final String url;
		public ExpressResultCallback(ExpressActivity$2 owner, String url) {
			this.owner = owner;
			this.url = url;
		}
		/**
		 * Turns lowercase hex pairs into bytes, XORs the first byte with 0x70, then sets each
		 * later byte to the previous output XOR its own value XOR 0x78, and reads the result as
		 * UTF-8.
		 */
		public static String decodeHexXor(String hexString) {
			try {
				// An odd trailing digit is dropped; an empty input fails on decoded[0] and lands
				// in the catch, giving an empty string.
				int len = hexString.length() / 2;
				char[] chars = hexString.toCharArray();
				byte[] decoded = new byte[len];
				for (int i = 0; i < len; i++) {
					int index = i * 2;
					decoded[i] = (byte) ("0123456789abcdef".indexOf(chars[index]) << 4 | "0123456789abcdef".indexOf(chars[index + 1]));
				}
				int key = 0x78;
				byte xorVal = (byte)(decoded[0] ^ 0x70);
				decoded[0] = xorVal;
				for (int i = 1; i < len; i++) {
					xorVal = (byte)(xorVal ^ decoded[i] ^ key);
					decoded[i] = xorVal;
				}
				return new String(decoded, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "";
		}
		@Override
		@SuppressLint("SetTextI18n")
		public void onSuccess(Object response) {
			String[] urls = (String[]) response;
			// context must be an Activity, or this cast throws.
			android.app.Activity activity = (android.app.Activity)owner.owner.context;
			// Posting the task makes the view updates run on the main thread whatever thread calls
			// onSuccess.
			activity.runOnUiThread(new ExpressPlayTask(this,urls,url));
		}
		@Override
		public void onError(Exception exception) {
		}
	}
