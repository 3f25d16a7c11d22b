/*
 * Takes two text fields, passes them to ViewBindingUtils helpers and shows the output in a result
 * view that can be copied to the clipboard. encrypt and encryptHex use the same guard order: the
 * first field must be non-empty, then the second, then the keyboard is hidden and the work runs
 * inside a try whose failure replaces the result with a decoded message. Static forwarders let
 * code outside the class reach the private handlers. Every user-facing string, service name and
 * charset name comes from stringDecrypt with the argument 53.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.ViewBindingUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityRc4Binding;

@Inverse("")
public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {


	private void goBack(View _view) {
		onBackPressed();
	}


	/**
	 * Passes the first field, the second field and a decoded third argument to decryptString, in
	 * that order; an empty first field is reported before the second is checked, so at most one
	 * toast appears per click.
	 */
	private void encrypt(View _view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 53), Toast.LENGTH_SHORT).show();
		} else {
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				Toast.makeText(context, stringDecrypt("", 53), Toast.LENGTH_SHORT).show();
			} else {
				// The keyboard is hidden only after both checks pass, so a rejected click leaves
				// it open for correcting the input.
				androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
				try {
					binding.textview.setText(ViewBindingUtils.decryptString(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText2.getText()), stringDecrypt("", 53)));
				} catch (Exception e) {
					// Any exception from the helper overwrites the result view with a decoded
					// message instead of leaving the previous output there.
					e.printStackTrace();
					binding.textview.setText(stringDecrypt("", 53));
				}
			}
		}
	}


	/**
	 * Unlike encrypt, passes the second field first and the first field as bytes to rc4Transform,
	 * then renders the returned bytes as lowercase hex, two characters per byte.
	 */
	private void encryptHex(View _view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 53), Toast.LENGTH_SHORT).show();
		} else {
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				Toast.makeText(context, stringDecrypt("", 53), Toast.LENGTH_SHORT).show();
			} else {
				androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
				try {
					TextView textview = binding.textview;
					String inputText = String.valueOf(binding.textInputEditText.getText());
					String inputText2 = String.valueOf(binding.textInputEditText2.getText());
					String encoding = stringDecrypt("", 53);

					byte[] resultBytes;
					// A null or empty charset name falls back to getBytes() with the platform
					// default charset.
					if (encoding != null && !encoding.isEmpty()) {
						resultBytes = ViewBindingUtils.rc4Transform(inputText2, inputText.getBytes(encoding));
					} else {
						resultBytes = ViewBindingUtils.rc4Transform(inputText2, inputText.getBytes());
					}

					StringBuffer hexBuilder = new StringBuffer();
					for (int i = 0; i < resultBytes.length; i++) {
						// Masking with 0xFF turns a signed byte into 0..255 before formatting:
						// byte -1 becomes 255 and gives "ff", while byte 10 gives "a" and is
						// padded to "0a", so bytes {10, -1} produce "0aff".
						String hexValue = Integer.toHexString(resultBytes[i] & 0xFF);
						if (hexValue.length() < 2) {
							hexBuilder.append(0);
						}
						hexBuilder.append(hexValue);
					}

					textview.setText(hexBuilder.toString());
				} catch (Exception e) {
					e.printStackTrace();
					binding.textview.setText(stringDecrypt("", 53));
				}
			}
		}
	}


	private void copyResult(View _view) {
		// Whatever the result view holds, including an error message, is copied as plain text.
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 53));
		clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 53), binding.textview.getText().toString()));
		Toast.makeText(context, stringDecrypt("", 53), Toast.LENGTH_SHORT).show();
	}

	// Decodes a hex-encoded, XOR-chained string
	public static String stringDecrypt(String str, int i) {
		String secret = "";
		try {
			int len = str.length();
			int byteLen = len / 2;
			char[] charArr = str.toCharArray();
			byte[] bytes = new byte[byteLen];
			// Each pair of characters becomes one byte: the position of the first in secret is the
			// high nibble and of the second the low nibble; with an odd length the last character
			// is ignored because byteLen is len / 2.
			for (int i2 = 0; i2 < byteLen; i2++) {
				bytes[i2] = (byte) ((secret.indexOf(charArr[i2 * 2]) << 4) | secret.indexOf(charArr[(i2 * 2) + 1]));
			}
			// With the argument 53 used throughout this class, key = 53 ^ 78 = 123.
			byte key = (byte) (i ^ 78);
			byte currentByte = (byte) (bytes[0] ^ 56);
			bytes[0] = currentByte;
			// Each output byte is the previous output XORed with the stored byte and key, so
			// stored bytes {0x10, 0x20} give 0x10 ^ 56 = 0x28 and then 0x28 ^ 0x20 ^ 0x7B = 0x73;
			// one wrong byte changes every byte after it.
			for (int i3 = 1; i3 < byteLen; i3++) {
				byte plainByte = bytes[i3];
				currentByte = (byte) (currentByte ^ plainByte ^ key);
				bytes[i3] = currentByte;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Static forwarder so code holding only an activity reference can run the private handler; the
	 * three below do the same for their handlers.
	 */
	public static void onEncryptHexClick(Rc4Activity activity, View view) {
		activity.encryptHex(view);
	}

	public static void onCopyClick(Rc4Activity activity, View view) {
		activity.copyResult(view);
	}

	public static void lambda$onEncryptClick$3(Rc4Activity activity, View view) {
		activity.encrypt(view);
	}

	public static void onBackClick(Rc4Activity activity, View view) {
		activity.goBack(view);
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 53);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {

		// uiMode 33 equals UI_MODE_TYPE_NORMAL plus UI_MODE_NIGHT_YES, so dark status and
		// navigation icons are used in every configuration except exactly that one.
		ImmersionBar.with(this)
				.transparentBar()
				.titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
				.init();

		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 53));
		binding.ctl.setSubtitle(stringDecrypt("", 53));
		binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this, 3));


		DialogUtils.setInsetsPadding(binding.linear, 10);
		binding.button1.setOnClickListener(new FragmentActivityClickDispatcher(this, 6));
		binding.button2.setOnClickListener(new IndexedActivityClickListener(this, 7));
		binding.copy.setOnClickListener(new SwitchClickListener(this, 4));


	}
}
