/*
 * Hands the URI that launched this activity to another app, then ends its own process.
 * initActivity passes non-null intent data to openFileNew, which grants read access and starts an
 * intent whose action, category and MIME type come from stringDecrypt.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.Nullable;

import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityApk1Binding;

public class Apk1Activity extends BaseActivity<ActivityApk1Binding>{
	
	private void openFileNew(Context context, Uri data) {
		try {
			context.grantUriPermission(context.getPackageName(), data,
				Intent.FLAG_GRANT_READ_URI_PERMISSION);
			Intent intent = new Intent(stringDecrypt("", 108));
			intent.addCategory(stringDecrypt("", 108));
			// The read grant lets the receiving app open the URI, and NEW_TASK starts it in a task
			// of its own.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(data, stringDecrypt("", 108));
			context.startActivity(intent);
			// Runs only after startActivity returns, so if it throws the activity stays open and
			// the process keeps running.
			finishAffinity();
			Process.killProcess(Process.myPid());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Decodes a hex string whose bytes are XOR-chained with a key derived from keyer
	public static String stringDecrypt(String encrypt, int keyer) {
		try {
			int x;
			byte[] data = new byte[encrypt.length() / 2];
			char[] charArray = encrypt.toCharArray();
			for (x = 0; x < data.length; ++x) {
				data[x] = (byte) ("".indexOf(charArray[2 * x]) << 4 | "".indexOf(charArray[2 * x + 1]));
			}
			// With keyer 108 the key is 108 ^ 0x38 = 0x54, and the first byte is unmasked with
			// 0x16.
			byte key = (byte) (keyer ^ 0x38);
			byte xor = (byte) (data[0] ^ 0x16);
			data[0] = xor;
			for (x = 1; x < data.length; ++x) {
				byte b2 = (byte) (xor ^ data[x] ^ key);
				data[x] = b2;
				xor = b2;
			}
			String decode = new String(data, "");
			return decode;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 108);
	}
	
	@Override
	public void initActivity( @Nullable Bundle savedInstanceState) {
		// Without intent data nothing happens and the screen stays open.
		if (getIntent().getData() != null) {
			openFileNew(this, getIntent().getData());
		}
	}
}
