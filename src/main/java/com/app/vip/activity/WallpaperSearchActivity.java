/*
 * Screen that searches wallpapers by text and pages through the results. On the search key, a
 * non-empty query opens a single-choice dialog whose pick sets the vertical flag. Confirming
 * resets offset to zero and sends a request whose query string embeds the text and offset, and
 * each orientation gets its own callback class. Pull-up load more raises offset by 30 and sends
 * the same query for the current orientation, and its inline callback parses the JSON, appends the
 * new items to listmap and reports the inserted range to the RecyclerView adapter. Static
 * accessors and bridge methods give outside callback and listener classes access to private state.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.DeviceInfoEventCallbacks;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.BackDownloadsClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityWallpaperSearchBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {
	
	/**
	 * Holds the latest parsed JSON object; each load-more response replaces it twice, first with
	 * the whole response, then with a nested object taken from it.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Items shown so far; each load-more page is appended here, and the adapter's inserted range
	 * is computed from its size.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Only the most recently fetched page, replaced on each load-more success.
	 */
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	
	/**
	 * Paging offset put into the query; a new search resets it to 0 and each load more raises it
	 * by 30.
	 */
	private int offset = 0;
	/**
	 * Orientation chosen in the dialog; it decides which request callback and which type tokens
	 * handle responses.
	 */
	private boolean vertical = true;
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// 33: night mode with the normal UI type
		ImmersionBar.with(this)
				.transparentBar()
				.titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
				.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("",111));
		binding.ctl.setSubtitle(stringDecrypt("",111));
		binding.toolbar.setNavigationOnClickListener(new BackDownloadsClickListener(this, 9));
		DialogUtils.setInsetsPadding(binding.rv, 10);
		// A very large view cache keeps built item views around instead of recycling them as the
		// list grows.
		binding.rv.setItemViewCacheSize(9999);
		
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clears the empty-query error as soon as the text changes.
				binding.textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		// Only the search action is handled; returning true consumes it, and other actions return
		// false so default handling proceeds.
		binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
					// Two labels for the single-choice list; position 0 maps to vertical and 1 to
					// horizontal below.
					final String[] array = {stringDecrypt("",111), stringDecrypt("",111)};
					// The list starts with item 0 checked, so confirming without a change keeps
					// vertical true; the negative button has no listener and only dismisses.
					AlertDialog alert = new MaterialAlertDialogBuilder(context)
							.setPositiveButton(stringDecrypt("",111), (dialog, which) -> {
								AlertDialog multiChoiceAlert = (AlertDialog) dialog;
								// The choice is read from the dialog's list view because the
								// single-choice listener is null, so it is only known when the
								// positive button is pressed.
								int checkedPosition = multiChoiceAlert.getListView().getCheckedItemPosition();
								if (checkedPosition != ListView.INVALID_POSITION) {
									if(checkedPosition == 0) vertical = true;
									if(checkedPosition == 1) vertical = false;
									if(vertical == true) {
										// While AppUtils reports a VPN, nothing is sent and no
										// loading dialog is shown.
										if(!AppUtils.isVpnActive()) {
											DialogUtils.showLoadingDialog(context);
											// A fresh search starts paging from zero, so the query
											// below carries offset 0.
											offset = 0;
											WallpaperApi.SearchRequest sr = new WallpaperApi.SearchRequest();
											sr.query = stringDecrypt("",111).concat(String.valueOf(binding.textInputEditText.getText())).concat(stringDecrypt("",111)).concat(String.valueOf((long)(offset))).concat(stringDecrypt("",111));
											// Results of a fresh vertical search go to a separate
											// callback class, not to the load-more handler in this
											// file.
											sr.send().enqueue(new WallpaperSearchActivity$3(this));
										}
									}
									else {
										if(!AppUtils.isVpnActive()) {
											DialogUtils.showLoadingDialog(context);
											offset = 0;
											WallpaperApi.SearchRequest sr = new WallpaperApi.SearchRequest();
											sr.query = stringDecrypt("",111).concat(String.valueOf(binding.textInputEditText.getText())).concat(stringDecrypt("",111)).concat(String.valueOf((long)(offset))).concat(stringDecrypt("",111));
											// Horizontal searches use their own callback class.
											sr.send().enqueue(new WallpaperSearchActivity$1(this));
										}
									}
								}
							}).setNegativeButton(stringDecrypt("",111), null).setSingleChoiceItems(array, 0, null)
							.create();
					alert.setTitle(stringDecrypt("",111));
					alert.show();
				} else {
					// An empty query shows an error on the field instead of opening the dialog.
					binding.textInputLayout.setErrorEnabled(true);
					binding.textInputLayout.setError(stringDecrypt("",111));
				}
				return true;
			}
			return false;
		});
		// Load more is wired through an outside listener class constructed with this activity.
		binding.srl.setOnLoadMoreListener(new DeviceInfoEventCallbacks(this, 9));
	}
	
	@Override
	public String getPageName() {
		return stringDecrypt("",111);
	}
	
	private void navigateBack(View view) { // onBackClick
		onBackPressed();
	}
	
	/**
	 * Sends the next page request for the orientation last confirmed in the dialog, reusing the
	 * current text of the field rather than the text of the first search.
	 */
	private void loadNextPage(RefreshLayout data) { // onLoadMore
		if (vertical == true) {
			if (!AppUtils.isVpnActive()) {
				// Offset moves before the request; for example, 0 after a search becomes 30, then
				// 60 on the next load more.
				offset += 30;
				WallpaperApi.SearchRequest sr = new WallpaperApi.SearchRequest();
				sr.query = stringDecrypt("", 111).concat(String.valueOf(binding.textInputEditText.getText())).concat(stringDecrypt("", 111)).concat(String.valueOf((long) (offset))).concat(stringDecrypt("", 111));
				sr.send().enqueue(new ResponseCallback() {
					// Same pair-to-byte decoding as stringDecrypt, but with a fixed mask of 20 and
					// a first-byte XOR of 0x26; any exception yields an empty string.
					public static String decryptString(String encoded) {
						try {
							int half = encoded.length() / 2;
							char[] chars = encoded.toCharArray();
							byte[] bytes = new byte[half];
							for (int k = 0; k < half; k++) {
								int hi = k * 2;
								int shifted = "".indexOf(chars[hi]) << 4;
								bytes[k] = (byte) ("".indexOf(chars[hi + 1]) | shifted);
							}
							byte key = (byte) 20;
							byte prev = (byte) (bytes[0] ^ 0x26);
							bytes[0] = prev;
							for (int k = 1; k < half; k++) {
								prev = (byte) (prev ^ bytes[k] ^ key);
								bytes[k] = prev;
							}
							return new String(bytes, "");
						} catch (Exception e) {
							e.printStackTrace();
							return "";
						}
					}
					
					@Override
					public final void onSuccess(Object object) {
						String json = (String) object;
						WallpaperSearchActivity activity = WallpaperSearchActivity.this;
						// The footer is finished as successful before parsing, so a parse failure
						// below still shows success.
						binding.srl.finishLoadMore(true);
						try {
							// The response is parsed into a map, then one of its entries is turned
							// back into JSON and reparsed, replacing map with that nested object.
							setMap(activity, (HashMap) new Gson().fromJson(json, new VerticalMoreMapType().getType()));
							setMap(activity, (HashMap) new Gson().fromJson(new Gson().toJson(getMap(activity).get(decryptString(""))), new VerticalMoreDataType().getType()));
							// The page's items come from an entry of that nested object and
							// replace listmap1.
							setListmap1(activity, (ArrayList) new Gson().fromJson(new Gson().toJson(getMap(activity).get(decryptString(""))), new VerticalMoreListType().getType()));
							getListmap(activity).addAll(getListmap1(activity));
							TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
							// The start index is the old size: for example, 30 shown plus 30 new
							// gives size 60, so the range starts at 30 with count 30.
							Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(getListmap(activity).size() - getListmap1(activity).size(), getListmap1(activity).size());
						} catch (JsonSyntaxException | NullPointerException e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public final void onError(Exception e) {
						// A failed request ends the footer as failed, and offset keeps its raised
						// value.
						binding.srl.finishLoadMore(false);
					}
				});
			}
		} else {
			// The horizontal branch mirrors the vertical one but uses the Horizontal type tokens
			// and its own string decoding.
			if (!AppUtils.isVpnActive()) {
				offset += 30;
				WallpaperApi.SearchRequest sr = new WallpaperApi.SearchRequest();
				sr.query = stringDecrypt("", 111).concat(String.valueOf(binding.textInputEditText.getText())).concat(stringDecrypt("", 111)).concat(String.valueOf((long) (offset))).concat(stringDecrypt("", 111));
				sr.send().enqueue(new ResponseCallback() {
					public static String decryptString(String encoded) {
						try {
							int half = encoded.length() / 2;
							char[] chars = encoded.toCharArray();
							byte[] bytes = new byte[half];
							for (int k = 0; k < half; k++) {
								int hi = k * 2;
								int shifted = "".indexOf(chars[hi]) << 4;
								bytes[k] = (byte) ("".indexOf(chars[hi + 1]) | shifted);
							}
							// Fixed mask 110 and first-byte XOR 0x70 here.
							byte key = (byte) 110;
							byte prev = (byte) (bytes[0] ^ 0x70);
							bytes[0] = prev;
							for (int k = 1; k < half; k++) {
								prev = (byte) (prev ^ bytes[k] ^ key);
								bytes[k] = prev;
							}
							return new String(bytes, "");
						} catch (Exception e) {
							e.printStackTrace();
							return "";
						}
					}
					
					@Override
					public final void onSuccess(Object object) {
						String json = (String) object;
						WallpaperSearchActivity activity = WallpaperSearchActivity.this;
						binding.srl.finishLoadMore(true);
						try {
							// Same two-step parse as the vertical branch, with the Horizontal
							// tokens.
							setMap(activity, (HashMap) new Gson().fromJson(json, new HorizontalMoreMapType().getType()));
							setMap(activity, (HashMap) new Gson().fromJson(new Gson().toJson(getMap(activity).get(decryptString(""))), new HorizontalMoreDataType().getType()));
							setListmap1(activity, (ArrayList) new Gson().fromJson(new Gson().toJson(getMap(activity).get(decryptString(""))), new HorizontalMoreListType().getType()));
							getListmap(activity).addAll(getListmap1(activity));
							TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
							Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(getListmap(activity).size() - getListmap1(activity).size(), getListmap1(activity).size());
						} catch (JsonSyntaxException | NullPointerException e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public final void onError(Exception e) {
						binding.srl.finishLoadMore(false);
					}
				});
			}
		}
	}
	
	/**
	 * Static bridge so a listener created outside this class can reach the private back handler.
	 */
	public static void onBackClick(WallpaperSearchActivity activity, View view) {
		activity.navigateBack(view);
	}
	
	/**
	 * Raw-typed static accessors let the response callbacks read and replace the list and map
	 * fields.
	 */
	public static ArrayList getListmap(WallpaperSearchActivity activity) {
		return activity.listmap;
	}
	
	public static ArrayList getListmap1(WallpaperSearchActivity activity) {
		return activity.listmap1;
	}
	
	public static void setListmap(WallpaperSearchActivity activity, ArrayList listmap) {
		activity.listmap = listmap;
	}
	
	public static void setListmap1(WallpaperSearchActivity activity, ArrayList listmap1) {
		activity.listmap1 = listmap1;
	}
	
	public static void setMap(WallpaperSearchActivity activity, HashMap map) {
		activity.map = map;
	}
	
	public static HashMap getMap(WallpaperSearchActivity activity) {
		return activity.map;
	}
	
	/**
	 * Static bridge to the private load-more handler.
	 */
	public static void onLoadMore(WallpaperSearchActivity activity, RefreshLayout data) {
		activity.loadNextPage(data);
	}
	
	// Decodes a hex string with a chained XOR
	public static String stringDecrypt(String encrypted, int key) {
		try {
			// Each byte takes two characters, so a trailing odd character is ignored.
			int length = encrypted.length() / 2;
			char[] chars = encrypted.toCharArray();
			byte[] buffer = new byte[length];
			for (int i = 0; i < length; i++) {
				int index = i * 2;
				// The first character's position in the lookup string gives the high four bits and
				// the second's gives the low four.
				int high = "".indexOf(chars[index]) << 4;
				buffer[i] = (byte) ("".indexOf(chars[index + 1]) | high);
			}
			// For key 111 the mask is 0x6F ^ 0x22 = 0x4D.
			byte mask = (byte) (key ^ 0x22);
			// Only the first byte uses the fixed 0x68; each later byte is XORed with the previous
			// decoded byte and the mask, so decoding must run left to right.
			byte previous = (byte) (buffer[0] ^ 0x68);
			buffer[0] = previous;
			for (int i = 1; i < length; i++) {
				previous = (byte) (previous ^ buffer[i] ^ mask);
				buffer[i] = previous;
			}
			return new String(buffer, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
