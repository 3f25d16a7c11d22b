/*
 * Shows a full-screen ruler whose pixels-per-unit scale is set with a slider and kept in
 * SharedPreferences. At start both the ruler and the slider read the stored float, falling back to
 * 2.54 when none is stored. Moving the slider updates the ruler live, and the value is written
 * only when the touch ends. Preference names and keys come from stringDecrypt with 104 for reading
 * and from stringDecrypt3 for writing.
 */
package com.app.vip.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityRulerBinding;

@Inverse("")
public class RulerActivity extends BaseActivity<ActivityRulerBinding> {

	// Decodes a hex-encoded, XOR-chained string
	public static String stringDecrypt(String str, int i) {
		String secret = "";
		try {
			int len = str.length();
			int byteLen = len / 2;
			char[] charArr = str.toCharArray();
			byte[] bytes = new byte[byteLen];
			for (int i2 = 0; i2 < byteLen; i2++) {
				bytes[i2] = (byte) ((secret.indexOf(charArr[i2 * 2]) << 4) | secret.indexOf(charArr[(i2 * 2) + 1]));
			}
			// With the argument 104 used in this class, key = 104 ^ 5 = 109.
			byte key = (byte) (i ^ 5);
			byte currentByte = (byte) (bytes[0] ^ 67);
			bytes[0] = currentByte;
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

	@Override
	public String getPageName() {
		return stringDecrypt("", 104);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this)
				.fullScreen(true)
				.hideBar(BarHide.FLAG_HIDE_BAR)
				.init();

		binding.rulerView.setUnitType(1);
		binding.rulerView.setPixelsPerUnit(
				getSharedPreferences(stringDecrypt("", 104), MODE_PRIVATE)
						.getFloat(stringDecrypt("", 104), 2.54f)
		);

		// The slider starts at the same stored value as the ruler, so both agree before any
		// change.
		binding.seekbar.setValue(
				getSharedPreferences(stringDecrypt("", 104), MODE_PRIVATE)
						.getFloat(stringDecrypt("", 104), 2.54f)
		);

		// Registered after setValue, so the initial value does not fire it; afterwards every
		// slider change is copied to the ruler while dragging.
		binding.seekbar.addOnChangeListener((_slider, _value, _fromUser) -> binding.rulerView.setPixelsPerUnit(_value));

		binding.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
			@Override
			public void onStartTrackingTouch(@NonNull Slider slider) {

			}

			@Override
			public void onStopTrackingTouch(@NonNull Slider slider) {
				// Saving on touch release writes once per gesture rather than once per drag step.
				String preferencesName = stringDecrypt3("");
				String key = stringDecrypt3("");
				getSharedPreferences(preferencesName, MODE_PRIVATE)
						.edit()
						.putFloat(key, slider.getValue())
						.apply();

			}

			// Decodes a hex-encoded, XOR-chained string
			public static String stringDecrypt3(String str) {
				String secret = "";
				try {
					int len = str.length();
					int byteLen = len / 2;
					char[] charArr = str.toCharArray();
					byte[] bytes = new byte[byteLen];
					for (int i = 0; i < byteLen; i++) {
						bytes[i] = (byte) ((secret.indexOf(charArr[i * 2]) << 4) | secret.indexOf(charArr[(i * 2) + 1]));
					}
					// The key is fixed at 24 and the first byte is masked with 102; the chaining
					// matches stringDecrypt.
					byte key = (byte) 24;
					byte currentByte = (byte) (bytes[0] ^ 102);
					bytes[0] = currentByte;
					for (int i2 = 1; i2 < byteLen; i2++) {
						byte plainByte = bytes[i2];
						currentByte = (byte) (currentByte ^ plainByte ^ key);
						bytes[i2] = currentByte;
					}
					return new String(bytes, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}
		});

	}
}
