/*
 * Shows an error notice in the fragment's text view. The notice comes from the resource registry,
 * and a built-in decoded string is used when that value is empty. The same decoder supplies the
 * page name.
 */
package com.app.vip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.selbenor.vip.ResourceRegistry;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentErrorBinding;
import com.bramerel.vip.utils.StringUtils;

public class AppErrorFragment extends BaseFragment<FragmentErrorBinding> {
	@Override
	public void onInitView(Bundle bundle, FragmentErrorBinding binding, FragmentActivity context) {
		// A NullPointerException from the registry lookup or the binding is logged and swallowed,
		// so the text view keeps whatever it held before.
		try{
			String notice = ResourceRegistry.getText(ConfigKeys.Error.NOTICE);
			binding.sx.setText(!StringUtils.isNotEmpty(notice) ? stringDecrypt("",92) : notice);
		}catch (NullPointerException e){
			e.printStackTrace();
		}
	}
	@Override
	public String getPageName() {
		return stringDecrypt("",92);
	}
	@Override
	public void lazyLoad() {}

	// Decodes two characters per byte, then undoes the chained XOR.
	public static String stringDecrypt(String inputData, final int key) {
		try {
			int length = inputData.length() / 2;
			char[] inputChars = inputData.toCharArray();
			byte[] encryptedData = new byte[length];
			for (int j = 0; j < length; j++) {
				int high = "".indexOf(inputChars[2 * j]) << 4;
				encryptedData[j] = (byte) ("".indexOf(inputChars[(2 * j) + 1]) | high);
			}
			// The key only sets the byte mixed into every step after the first; the first byte
			// uses a fixed mask instead.
			byte lastValue = (byte) (key ^ 0x29);
			byte general = (byte) (encryptedData[0] ^ 0x16);
			encryptedData[0] = general;
			// Each output byte depends on the previous decoded byte, so the bytes must be restored
			// strictly left to right.
			for (int j = 1; j < length; j++) {
				general = (byte) (general ^ encryptedData[j] ^ lastValue);
				encryptedData[j] = general;
			}
			String text = new String(encryptedData, "");
			return text;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
