/*
 * Fetches pages of entries over HTTP into a refreshable list and starts a refresh as soon as the
 * view is built. A refresh runs loadFirstPage, which sets the page counter to 1 and hands the
 * response to a separate callback class. Load-more runs loadNextPage, which advances the counter,
 * fetches that page, cuts the response text into entries and appends them for the adapter. Both
 * loads return before sending any request while a VPN is reported active.
 */
package com.app.vip.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentAvatarBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {
	/**
	 * Accumulates entries across pages; its size minus the latest page's size gives the adapter
	 * insert position.
	 */
	ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Entries parsed from the most recent next-page response only; cleared at the start of each
	 * such response.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	/**
	 * Raw text segments of the latest page, one per entry, before they become maps.
	 */
	ArrayList<String> list = new ArrayList<>();
	/**
	 * Last page requested: set to 1 on refresh and incremented before each load-more, so the first
	 * load-more after a refresh asks for page 2.
	 */
	private int pageIndex = 0;
	private String url;

	/**
	 * The given url is appended to a fixed decoded prefix to form each request address.
	 */
	public AvatarFragment(String url) {
		this.url = url;
	}

	@Override
	public void onInitView(Bundle bundle, FragmentAvatarBinding binding, FragmentActivity context) {
		// A very large cache keeps bound item views rather than rebinding them as the list
		// scrolls.
		binding.rv.setItemViewCacheSize(9999);
		DialogUtils.setInsetsPadding(binding.rv, 10);
		binding.srl.setOnRefreshListener((refreshLayout) -> loadFirstPage(binding, refreshLayout));
		binding.srl.setOnLoadMoreListener((refreshLayout) -> loadNextPage(binding, refreshLayout));
		// Fires the refresh listener with no delay, so the first page loads when the view is
		// created.
		binding.srl.autoRefresh(0);
	}

	@Override
	public String getPageName() {
		return stringDecrypt("",42);
	}

	@Override
	public void lazyLoad() {

	}

	private void loadFirstPage(FragmentAvatarBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
		// requireContext throws IllegalStateException when the fragment is detached, stopping the
		// load before a request is built.
		requireContext();
		if (AppUtils.isVpnActive()) return;
		pageIndex = 1;
		HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
		builder.url = stringDecrypt("",42)+ url;
		//user-agent
		builder.addHeader(stringDecrypt("",42), WebSettings.getDefaultUserAgent(context));
		// The response goes to a separate callback class that receives this fragment and the
		// binding; the refresh layout is not passed to it.
		builder.build().enqueue(new AvatarFragment$2(this, binding));

	}

	/**
	 * Static entry point that runs loadNextPage on the given fragment, so code outside the
	 * instance can request the next page.
	 */
	public static void refreshAvatars(AvatarFragment fragment, FragmentAvatarBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
		fragment.loadNextPage(binding, refreshLayout);
	}

	private void loadNextPage(FragmentAvatarBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
		requireContext();
		if (AppUtils.isVpnActive()) return;
		// Incremented before the request, so the counter advances even if the request later fails.
		pageIndex++;
		HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
		builder.url = stringDecrypt("",42) + url + stringDecrypt("",42) + pageIndex + stringDecrypt("",42);
		builder.build().enqueue(new NetCallbacks.ResponseCallback() {
			@Override
			public final void onSuccess(Object html) {
				String string = (String) html;
				// The load-more indicator is finished before parsing, so it stops even if parsing
				// throws.
				binding.srl.finishLoadMore(true);
				try {
					list.clear();
					listmapa.clear();
					getContext();
					getContext();
					// Narrows the response between one pair of markers, then narrows it again with
					// a second pair; the result is split into one segment per entry.
					String segment = DialogUtils.substringBetween(DialogUtils.substringBetween(string, decryptLoadMoreText(""), decryptLoadMoreText("")), decryptLoadMoreText(""), "");
					List<String> x = Arrays.asList(segment.split(decryptLoadMoreText("")));
					// A mutable copy is needed because Arrays.asList returns a fixed-size list.
					list = new ArrayList<>(x);
					for (int i = 0; i < list.size(); i++) {
						HashMap<String, Object> item = new HashMap<>();
						// Each entry map gets four fields cut from its segment between marker
						// pairs; two fields get a decoded prefix and one is trimmed.
						item.put(decryptLoadMoreText(""), decryptLoadMoreText("") + DialogUtils.substringBetween(list.get(i), decryptLoadMoreText(""), decryptLoadMoreText("")));
						item.put(decryptLoadMoreText(""), DialogUtils.substringBetween(list.get(i), decryptLoadMoreText(""), decryptLoadMoreText("")));
						item.put(decryptLoadMoreText(""), DialogUtils.substringBetween(list.get(i), decryptLoadMoreText(""), decryptLoadMoreText("")).trim());
						item.put(decryptLoadMoreText(""), decryptLoadMoreText("") + DialogUtils.substringBetween(list.get(i), decryptLoadMoreText(""), decryptLoadMoreText("")));
						listmapa.add(item);
					}
					// Appending only the new page keeps earlier entries at their positions.
					listmap.addAll(listmapa);
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					// New rows start where the old list ended. For example, with 20 entries shown
					// and 10 parsed, listmap holds 30 and the insert covers positions 20 to 29.
					// requireNonNull throws when no adapter is set, and the catch below logs that.
					Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public final void onFailure(Exception e) {
				// A failed request only ends the load-more indicator as unsuccessful; pageIndex
				// stays advanced.
				binding.srl.finishLoadMore(false);
			}
		});
	}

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
			// Differs from the error fragment's decoder only in the two constants mixed with the
			// key and with the first byte.
			byte lastValue = (byte) (key ^ 0x6f);
			byte general = (byte) (encryptedData[0] ^ 0x1f);
			encryptedData[0] = general;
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

	// Same decoding as stringDecrypt, with the fixed constants used by the first-page callback.
	static String decryptRefreshText(String inputData) {
		try {
			int length = inputData.length() / 2;
			char[] inputChars = inputData.toCharArray();
			byte[] encryptedData = new byte[length];
			for (int j = 0; j < length; j++) {
				int high = "".indexOf(inputChars[2 * j]) << 4;
				encryptedData[j] = (byte) ("".indexOf(inputChars[(2 * j) + 1]) | high);
			}
			// A fixed mixing byte replaces the key argument, so this decodes only text encoded for
			// this constant.
			byte lastValue = (byte) 66;
			byte general = (byte) (encryptedData[0] ^ 0x5e);
			encryptedData[0] = general;
			for (int j = 1; j < length; j++) {
				general = (byte) (general ^ encryptedData[j] ^ lastValue);
				encryptedData[j] = general;
			}
			return new String(encryptedData, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	// Same decoding as stringDecrypt, with the fixed constants used by the next-page callback.
	private static String decryptLoadMoreText(String inputData) {
		try {
			int length = inputData.length() / 2;
			char[] inputChars = inputData.toCharArray();
			byte[] encryptedData = new byte[length];
			for (int j = 0; j < length; j++) {
				int high = "".indexOf(inputChars[2 * j]) << 4;
				encryptedData[j] = (byte) ("".indexOf(inputChars[(2 * j) + 1]) | high);
			}
			byte lastValue = (byte) 22;
			byte general = (byte) (encryptedData[0] ^ 0x2c);
			encryptedData[0] = general;
			// Every decoded byte chains from the previous one, so one wrong input byte changes
			// every byte after it.
			for (int j = 1; j < length; j++) {
				general = (byte) (general ^ encryptedData[j] ^ lastValue);
				encryptedData[j] = general;
			}
			return new String(encryptedData, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
