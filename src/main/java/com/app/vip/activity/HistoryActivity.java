/*
 * Shows dated entries fetched over the network in a two-column staggered grid under a collapsing
 * toolbar. initActivity styles the bars and sets the title, with today's date as the subtitle.
 * Unless a VPN is reported active, it then shows a loading dialog and sends a request. The text
 * response is cut into chunks by marker strings, and each chunk becomes a HashMap row in listmap,
 * which feeds HistoryAdapter. The floating button opens a date picker; the chosen day updates the
 * subtitle and sends a second request, and text constants come from stringDecrypt rather than
 * literals.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.concurrent.futures.UserAgentRequests;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.HistoryAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivityHistoryBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import callback.ResponseCallback;
import network.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

@Inverse("\u5386\u53f2\u4e0a\u7684\u4eca\u5929")
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

	/**
	 * Reassigned to a fresh map for every parsed chunk; reusing one instance would make every row
	 * in listmap the same object.
	 */
	HashMap<String, Object> map = new HashMap<>();
	/**
	 * Rows are handed by reference to HistoryAdapter and to getListmap callers; onSuccess only
	 * appends to this list.
	 */
	private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	// Decodes an obfuscated string constant.
	public static String stringDecrypt(String data, int seed) {
		try {
			// Each pair of characters yields one byte, the first giving the high four bits and the
			// second the low four; an odd trailing character is dropped by the integer division.
			int length = data.length() / 2;
			char[] chars = data.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// Chained XOR: each byte after the first becomes the previous output byte XOR the
			// input byte XOR key, so with seed 1 the key is 1 ^ 0x47 = 0x46; the first byte is
			// only XORed with 0x20.
			byte key = (byte) (seed ^ 0x47);
			byte last = (byte) (bytes[0] ^ 0x20);
			bytes[0] = last;
			for (int index = 1; index < length; index++) {
				last = (byte) (last ^ bytes[index] ^ key);
				bytes[index] = last;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			// Any exception is logged and becomes an empty result, so callers never see it thrown.
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 1);
	}

	@SuppressLint({"SimpleDateFormat", "RestrictedApi"})
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Dark bar icons are used unless uiMode is exactly 33, which is UI_MODE_TYPE_NORMAL
		// combined with UI_MODE_NIGHT_YES.
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 1));
		// The subtitle starts at the device's current date; onFabClick replaces it with the picked
		// day.
		binding.ctl.setSubtitle(new SimpleDateFormat(stringDecrypt("", 1)).format(new Date()));
		binding.toolbar.setNavigationOnClickListener(view -> {
			onBackPressed();
		});
		//add padding
		DialogUtils.setInsetsPadding(binding.rv, 10);
		// The fab margins are recomputed by applyInsets on every inset dispatch.
		ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyInsets);
		//for scroll
		binding.rv.setItemViewCacheSize(999);
		//访问网络
		if (!AppUtils.isVpnActive()) {
			// When a VPN is reported active, this whole block is skipped: no loading dialog, no
			// request, and the grid stays empty.
			DialogUtils.showLoadingDialog(context);
			RequestBuilder builder = new RequestBuilder();
			builder.query = stringDecrypt("", 1);
			builder.build().send(new ResponseCallback() {
				// Decodes this callback's obfuscated string constants.
				private String decrypt(String data) {
					try {
						int length = data.length() / 2;
						char[] chars = data.toCharArray();
						byte[] bytes = new byte[length];
						for (int index = 0; index < length; index++) {
							int pos = index * 2;
							int high = "".indexOf(chars[pos]) << 4;
							bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
						}
						// Same scheme as stringDecrypt, but with a fixed key of 75 and a
						// first-byte mask of 0x28 instead of a seed-derived key.
						byte key = (byte) 75;
						byte last = (byte) (bytes[0] ^ 0x28);
						bytes[0] = last;
						for (int index = 1; index < length; index++) {
							last = (byte) (last ^ bytes[index] ^ key);
							bytes[index] = last;
						}
						return new String(bytes, "");
					} catch (Exception e) {
						e.printStackTrace();
						return "";
					}
				}

				@Override
				public final void onSuccess(Object result) {
					String data = (String) result;
					// The dialog is dismissed before parsing, so it closes even if parsing later
					// throws.
					DialogUtils.dismissDialog();
					try {
						// The body is narrowed to the text between two markers, then split into
						// one chunk per entry, and each chunk is scanned on its own.
						for (String jsonData : DialogUtils.substringBetween(data, decrypt(""), decrypt("")).split(decrypt(""))) {
							map = new HashMap<>();
							map.put(decrypt(""), DialogUtils.substringBetween(jsonData, decrypt(""), decrypt("")));
							// The start marker here is another value extracted from the same chunk
							// plus a suffix, so this field depends on that earlier lookup.
							map.put(decrypt(""), DialogUtils.substringBetween(jsonData, DialogUtils.substringBetween(jsonData, decrypt(""), decrypt("")) + decrypt(""), decrypt("")));
							map.put(decrypt(""), DialogUtils.substringBetween(jsonData, decrypt(""), decrypt("")));
							map.put(decrypt(""), DialogUtils.substringBetween(jsonData, decrypt(""), decrypt("")));
							listmap.add(map);
						}
						//初始化RecyclerView
						//adapter
						TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
						// The adapter is built only after the whole loop; an exception mid-loop
						// skips this, leaving the earlier rows in listmap without showing them.
						BaseAdapter adapter = new HistoryAdapter(listmap);
						// Taps do nothing, and long presses return false so they are not consumed.
						adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
							@Override
							public final void onItemClick(View view, int position) {
								return;
							}
							@Override
							public final boolean onItemLongClick(View view, int position) {
								return false;
							}
						}
						);
						//layout manager
						binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
						binding.rv.setAdapter(adapter);
					}
					catch (JsonSyntaxException | NullPointerException e) {
						e.printStackTrace();
					}
				}

				@Override
				public final void onError(Exception e) {
					// A failure only closes the dialog, with no message and no retry.
					DialogUtils.dismissDialog();
				}
			}
			);
		}
		binding.fab.setOnClickListener(this::onFabClick);
	}

	public WindowInsetsCompat applyInsets(View v, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
		CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
		// All margins are 20dp, and the bottom one adds the system bar inset; at density 2 with a
		// 48px inset, that gives 40px on three sides and 88px at the bottom.
		fabLayoutParams.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), windowInsets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
		// The insets are returned unconsumed, so other views still receive them.
		return windowInsets;
	}

	void onFabClick(View v) {
			MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
			builder.setTitleText(stringDecrypt("", 1));
			// Preselects today as UTC-midnight milliseconds, the form MaterialDatePicker uses for
			// its selection.
			builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
			MaterialDatePicker<Long> materialDatePicker = builder.build();
			materialDatePicker.show(getSupportFragmentManager(), stringDecrypt("", 1));
			materialDatePicker.addOnPositiveButtonClickListener(selection -> {
				//select now
				binding.ctl.setSubtitle(DateFormat.format(stringDecrypt("", 1), selection));
				if (!AppUtils.isVpnActive()) {
					RequestBuilder builder2 = UserAgentRequests.newBuilder(context);
					// The query wraps the picked date, formatted by a pattern, between a prefix
					// and a suffix; unlike the first request, no loading dialog is shown.
					builder2.query = stringDecrypt("", 1) + DateFormat.format(stringDecrypt("", 1), selection) + stringDecrypt("", 1);
					// Inside the lambda, this is the activity, which is passed to the
					// HistoryActivity$2 callback.
					builder2.build().send(new HistoryActivity$2(this));
				}
			}
			);
	}

	public static ArrayList<HashMap<String, Object>> getListmap(HistoryActivity activity) {
		// Returns the field itself, not a copy, so changes made by the caller affect listmap
		// directly.
		return activity.listmap;
	}
}
