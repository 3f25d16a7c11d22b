/*
 * Callback for the form request sent by ExpressActivity. On success it closes the loading dialog.
 * If the response holds a marker, it cuts the text between two delimiters, splits it and starts
 * one thread per piece. Otherwise, or on any exception, it fades out binding.linear and shows a
 * toast. On failure it only closes the dialog.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dorsalio.vip.utils.DialogUtils;

import network.ResponseCallback;

public final class ExpressActivity$2 extends ResponseCallback {
	public final ExpressActivity owner;
	
	public ExpressActivity$2(final ExpressActivity this$0) {
		this.owner = this$0;
	}
	
	@SuppressLint({"SimpleDateFormat"})
	@Override
	public final void onSuccess(final Object o) {
		// A null response passes this cast, but contains then throws inside the try, so it ends in
		// the catch branch.
		final String str = (String)o;
		final ExpressActivity activity = this.owner;
		DialogUtils.dismissDialog();
		try {
			if (str.contains(stringDecrypt(""))) {
				Context context = activity.context;
				for (final String element : DialogUtils.substringBetween(str, stringDecrypt(""), "").split(stringDecrypt(""))) {
					// Each piece gets its own thread, so the pieces finish in no fixed order.
					new Thread(new androidx.core.location.ParseResultRunnable(2, this, element)).start();
				}
			} else {
				TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
				activity.binding.linear.setVisibility(View.INVISIBLE);
				Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
			activity.binding.linear.setVisibility(View.INVISIBLE);
			Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Each character pair gives one byte from the two characters' indexes in a lookup string, as
	 * high and low four bits. Byte 0 is then XORed with 0x33, and each later byte with its already
	 * decoded predecessor and 104, so bytes must be handled left to right.
	 */
	public static String stringDecrypt(String str) {
       try {
      char[] buffer = str.toCharArray();

      byte[] buf = new byte[buffer.length / 2];

      int m = 0;
      int n = 0;
      for (int i = 0; i < buf.length; i++) {
        m = "".indexOf(buffer[i * 2]) << 4;
        n = "".indexOf(buffer[i * 2 + 1]);
        buf[i] = (byte) (m | n);
      }

      byte B = (byte) 104;
      buf[0] ^= 0x33;
      for (int i=1; i<buf.length; i++) {
        buf[i]=(byte) (buf[i] ^ buf[i - 1] ^ B);
      }
      return new String(buf, "");
    }catch (Exception e) {
        e.printStackTrace();
    }
    return "";
  }
	@Override
	public final void onFailure(final Exception ex) {
		DialogUtils.dismissDialog();
	}
	
}
