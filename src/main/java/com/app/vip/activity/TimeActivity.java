/*
 * A full-screen clock. A java.util.Timer fires a TimeActivity$1 task every second, which pushes
 * the formatted current time into the ticker view, and onDestroy cancels that timer. Tapping the
 * root shows or hides a control layout with an automatic transition. Its buttons grow or shrink
 * the ticker text by 10, and another swaps between a sun look and a moon look, with is recording
 * which look is shown. Strings come from stringDecrypt with key 2.
 */
package com.app.vip.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.color.ThemeColors;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityTimeBinding;

import java.util.Timer;

@Inverse("")
public class TimeActivity extends BaseActivity<ActivityTimeBinding> {

	/**
	 * Created together with the activity, before initActivity schedules anything. A cancelled
	 * Timer cannot be scheduled again, so it is used for one task per activity instance.
	 */
	private final Timer timer = new Timer();
	
	/**
	 * True while the sun icon is shown. onColorClick reads it to pick the direction of the color
	 * swap and then flips it.
	 */
	private boolean is;
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 2);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
		// Keeps the screen on for as long as this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The overshoot makes each character change pass its target slightly before settling.
		binding.tickerView.setAnimationInterpolator(new OvershootInterpolator());
		binding.tickerView.setCharacterLists("0123456789");
		
		final TimeActivity$1 timerTask = new TimeActivity$1(this);
		// The first run happens immediately (delay 0), then every 1000ms. With fixed-rate
		// scheduling, late ticks run back to back to keep the average rate.
		timer.scheduleAtFixedRate(timerTask, 0, 1000);
		
		binding.getRoot().setOnClickListener(this::onRootClick);
		
		binding.add.setOnClickListener(v -> lambda$onAddTimeClick$0(this, v));
		binding.minus.setOnClickListener(v -> onMinusClick(this, v));
		// The same exact uiMode == 33 test used for the bars elsewhere chooses the starting icon
		// and the starting value of is.
		if (!(getResources().getConfiguration().uiMode == 33)) {
			binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mtrl_sun));
			is = true;
		} else {
			binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mtrl_moon));
			is = false;
		}
		binding.color.setOnClickListener(this::onColorClick);
	}

	// Decodes a hex string and reverses a chained XOR keyed by i; returns "" on failure.
	public static String stringDecrypt(String s, int i) {
		try {
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// With i = 2 the running key is 2 ^ 0x35 = 0x37. The first byte is unmasked with 0x61,
			// and each later byte is XORed with the previous result and that key.
			byte key = (byte) (i ^ 0x35);
			byte current = (byte) (bytes[0] ^ 0x61);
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

	private void onRootClick(View v) {
		// The transition must begin before the visibility change, so AutoTransition can capture
		// the old state and animate to the new one. Any state other than GONE, including
		// INVISIBLE, becomes GONE.
		TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
		if (binding.layout.getVisibility() == View.GONE) {
			binding.layout.setVisibility(View.VISIBLE);
		} else {
			binding.layout.setVisibility(View.GONE);
		}
	}

	public static void onRootClick(TimeActivity a, View v) {
		a.onRootClick(v);
	}

	private void onColorClick(View v) {
		// When is is true, the root animates from colorBackground to colorOnSecondaryContainer
		// while the ticker and textView go the opposite way; the else branch reverses each pair.
		// The animated property name is decoded with key 2.
		if (is) {
			
			binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mtrl_moon));
			
			ObjectAnimator rootBgAnimator = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 2), ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.m3_sys_color_dynamic_light_background), ThemeColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.container_text));
			rootBgAnimator.setDuration(800);
			// ArgbEvaluator blends each color channel separately. Plain integer interpolation of
			// packed colors would pass through unrelated colors.
			rootBgAnimator.setEvaluator(new ArgbEvaluator());
			// With the default repeat count, RESTART changes nothing and each 800ms animator plays
			// once.
			rootBgAnimator.setRepeatMode(ValueAnimator.RESTART);
			rootBgAnimator.start();
			
			ObjectAnimator bgAnimator = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 2), ThemeColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.container_text), ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.m3_sys_color_dynamic_light_background));
			bgAnimator.setDuration(800);
			bgAnimator.setEvaluator(new ArgbEvaluator());
			bgAnimator.setRepeatMode(ValueAnimator.RESTART);
			bgAnimator.start();
			
			ObjectAnimator textColorAnimator1 = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 2), ThemeColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.container_text), ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.m3_sys_color_dynamic_light_background));
			textColorAnimator1.setDuration(800);
			textColorAnimator1.setEvaluator(new ArgbEvaluator());
			textColorAnimator1.setRepeatMode(ValueAnimator.RESTART);
			textColorAnimator1.start();
			
			is = false;
			
		} else {
			
			binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mtrl_sun));
			
			ObjectAnimator rootBgAnimator = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 2), ThemeColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.container_text), ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.m3_sys_color_dynamic_light_background));
			rootBgAnimator.setDuration(800);
			rootBgAnimator.setEvaluator(new ArgbEvaluator());
			rootBgAnimator.setRepeatMode(ValueAnimator.RESTART);
			rootBgAnimator.start();
			
			ObjectAnimator bgAnimator = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 2), ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.m3_sys_color_dynamic_light_background), ThemeColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.container_text));
			bgAnimator.setDuration(800);
			bgAnimator.setEvaluator(new ArgbEvaluator());
			bgAnimator.setRepeatMode(ValueAnimator.RESTART);
			bgAnimator.start();
			
			ObjectAnimator textColorAnimator1 = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 2), ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.m3_sys_color_dynamic_light_background), ThemeColors.getColor(context, com.google.android.material.R.attr.colorOnSecondaryContainer, R.color.container_text));
			textColorAnimator1.setDuration(800);
			textColorAnimator1.setEvaluator(new ArgbEvaluator());
			textColorAnimator1.setRepeatMode(ValueAnimator.RESTART);
			textColorAnimator1.start();
			
			is = true;
			
		}
	}

	public static void onColorClick(TimeActivity a, View v) {
		a.onColorClick(v);
	}

	/**
	 * Adds 10 to the ticker's current text size on each tap; no upper limit is applied here.
	 */
	public static void lambda$onAddTimeClick$0(TimeActivity a, View v) {
		a.binding.tickerView.setTextSize(a.binding.tickerView.getTextSize() + 10);
	}

	/**
	 * Subtracts 10 on each tap; nothing here keeps the size above zero.
	 */
	public static void onMinusClick(TimeActivity a, View v) {
		a.binding.tickerView.setTextSize(a.binding.tickerView.getTextSize() - 10);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops any further ticks, so the timer thread no longer posts updates to this
		// destroyed activity or keeps it referenced through the task.
		timer.cancel();
	}
}
