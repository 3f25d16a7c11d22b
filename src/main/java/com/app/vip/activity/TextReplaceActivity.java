/*
 * Lets the user replace text: tapping the floating button takes the first input, replaces every
 * literal occurrence of the second input's text with the third input's text, shows the result and
 * then a toast. initActivity wires the bars, toolbar and listeners. An insets callback keeps the
 * button 20dp above the bottom system inset. Display strings come from stringDecrypt with key 96,
 * and the static methods forward to the private handlers.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.KeyboardHider;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityTextReplaceBinding;
import com.dorsalio.vip.utils.DialogUtils;

@Inverse("")
public class TextReplaceActivity extends BaseActivity<ActivityTextReplaceBinding> {

	@Override
	public String getPageName() {
		return stringDecrypt("", 96);
	}

	@Override
	@SuppressLint("RestrictedApi")
	public void initActivity(Bundle savedInstanceState) {
		// Bars are made transparent, and dark status-bar text and dark navigation icons are
		// requested unless the configuration's uiMode equals exactly 33.
		ImmersionBar.with(this).transparentBar()
				.titleBar(binding.toolbar)
				.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33))
				.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33))
				.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 96));
		binding.ctl.setSubtitle(stringDecrypt("", 96));
		binding.toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
		
		DialogUtils.setInsetsPadding(binding.linear, 10);
		// The button's margins are recomputed each time window insets are dispatched to it, not
		// only once at startup.
		ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyWindowInsets);
		
		binding.fab.setOnClickListener(this::onViewClick);
	}

	// Decodes a hex string and reverses a chained XOR keyed by i; returns "" on failure.
	public static String stringDecrypt(String s, int i) {
		try {
			// Only full character pairs become bytes, so an odd-length input drops its last
			// character.
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// With i = 96 the running key is 96 ^ 0x2f = 0x4f, and the first byte is unmasked only
			// with 0x46.
			byte key = (byte) (i ^ 0x2f);
			byte current = (byte) (bytes[0] ^ 0x46);
			bytes[0] = current;
			// Each output byte depends on the previous output, so order matters: raw bytes 0x47,
			// 0x10 give 0x01, then 0x01 ^ 0x10 ^ 0x4f = 0x5e.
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

	private void onViewClick(View v) {
		KeyboardHider.hide(binding.getRoot());
		// String.replace matches literal text, not patterns. An empty second field inserts the
		// third field's text between every character and at both ends, so "ab" with "" and "-"
		// gives "-a-b-".
		binding.textview.setText(String.valueOf(binding.textInputEditText1.getText()).replace(String.valueOf(binding.textInputEditText2.getText()), String.valueOf(binding.textInputEditText3.getText())));
		Toast.makeText(context, stringDecrypt("", 96), Toast.LENGTH_SHORT).show();
	}

	public static void onViewClick(TextReplaceActivity a, View v) {
		a.onViewClick(v);
	}

	/**
	 * Sets 20dp margins on the left, top and right, and adds the bottom system inset to the bottom
	 * margin. At density 2.0 with a 48px inset this gives 40, 40, 40 and 88px. The insets are
	 * returned unchanged rather than consumed.
	 */
	private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialState) {
		((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams())
				.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20),
						(int) ViewUtils.dpToPx(context, 20),
						insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
		return insets;
	}

	public static WindowInsetsCompat applyWindowInsets(TextReplaceActivity a, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialState) {
		return a.applyWindowInsets(v, insets, initialState);
	}

	/**
	 * Wired to the toolbar's navigation icon, so that icon behaves like the back button.
	 */
	public static void onBackClick(TextReplaceActivity a, View v) {
		a.onBackPressed();
	}
}
