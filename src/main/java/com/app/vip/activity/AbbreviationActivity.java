/*
 * Shows a search screen whose titles, request address and parameter name are decoded at run time
 * by stringDecrypt. initActivity styles the bars, wires the back arrow and watches the text field.
 * Typing clears any error. The keyboard search action either flags an empty query or, when no VPN
 * is active, shows a loading dialog and sends the query as a form request whose reply goes to
 * AbbreviationActivity$1.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.AbbreviationAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivityAbbreviationBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;
import network.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse({"", ""})
public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding>  {
	
	HashMap<String, Object> map = new HashMap<>();
	ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private void onNavigationClick(View _v) {
		onBackPressed();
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
			// With keyer 106 the key is 106 ^ 0x34 = 0x5E; the first byte is unmasked with 0x50
			// alone, never with this key.
			byte key = (byte) (keyer ^ 0x34);
			byte xor = (byte) (data[0] ^ 0x50);
			data[0] = xor;
			// Each later byte is XORed with the previous decoded byte and the key, so one wrong
			// byte corrupts every byte after it.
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
		return stringDecrypt("", 106);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Only a uiMode of exactly 33 gives light status-bar text and navigation icons; any other
		// value keeps them dark.
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 106));
		binding.ctl.setSubtitle(stringDecrypt("", 106));
		binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
		DialogUtils.setInsetsPadding(binding.rv, 10);
		
		// Keeps up to 9999 off-screen item views, so rows scrolled back into view are reused
		// without rebinding.
		binding.rv.setItemViewCacheSize(9999);
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public final void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Any edit hides the error set by an empty search, so it disappears as soon as the
				// user types again.
				binding.textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public final void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
			}
			
			@Override
			public final void afterTextChanged(Editable _param1) {
			}
		});
		binding.textInputEditText.setOnEditorActionListener((textView, actionId, event) -> {
			boolean result = false;
			// Only the search action is consumed by returning true; other actions return false and
			// get default handling.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
					// With a VPN active nothing is sent and no dialog appears, though the action
					// is still consumed.
					if (!AppUtils.isVpnActive()) {
						DialogUtils.showLoadingDialog(context);
						WallpaperApi.FormRequest request = new WallpaperApi.FormRequest();
						request.url = stringDecrypt("", 106);
						request.addParam(stringDecrypt("", 106), String.valueOf(binding.textInputEditText.getText()));
						// Inside the lambda this is the activity, so the callback is built with
						// the activity instance.
						request.build().enqueue(new AbbreviationActivity$1(this));
					}
				}
				else {
					binding.textInputLayout.setErrorEnabled(true);
					binding.textInputLayout.setError(stringDecrypt("", 106));
				}
				result = true;
			}
			return result;
		});
		
	}
}
