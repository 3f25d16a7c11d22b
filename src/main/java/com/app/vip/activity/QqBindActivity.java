/*
 * Loads the remote lines from ResourceRegistry at start and preselects the first, so lineUrl and
 * button1's text always match lineIndex. button1 opens a single-choice dialog of line names, and
 * only the positive button, through onLineSelected, changes the selection. button2 checks the
 * input, stops silently while a VPN is active, shows the loading dialog and sends a GET to lineUrl
 * plus the typed text. Each top-level field of the JSON answer becomes one row of the list. The
 * public static methods take the activity explicitly and forward to its private methods.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityQqBindBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;
import com.selbenor.vip.ResourceRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import callback.ResponseCallback;
import keys.DataKey;

// Bound-account lookup: the typed number is asked of the chosen remote line; the answer's fields are listed.
@Inverse({"", ""})
public class QqBindActivity extends BaseActivity<ActivityQqBindBinding> {

	// Each entry holds a URL under LineUrlKey and a display name under LineNameKey. The list stays
	// empty when the registry value cannot be converted, and then no line is ever selected.
	private final ArrayList<HashMap<String, Object>> lines = new ArrayList<>();
	// Backs the adapter directly, so it must be changed in place and followed by
	// notifyDataSetChanged.
	private final ArrayList<String> results = new ArrayList<>();
	private ArrayAdapter<String> adapter;
	// Also serves as the pre-checked item when the line dialog opens.
	private int lineIndex;
	private String lineUrl = "";

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this)
		    .transparentBar()
			.titleBar(binding.toolbar)
		    .statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
			.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt(""));
		binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this, 7));
		binding.textInputLayout.setHint(stringDecrypt(""));
		binding.button1.setOnClickListener(new ActionClickRouter(this, 7));
		binding.button2.setText(stringDecrypt(""));
		binding.button2.setOnClickListener(new MultiActionClickListener4(this, 4));
		adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, results);
		binding.list.setAdapter(adapter);
		try {
			// Serializing the registry value and parsing it back turns whatever it holds into
			// string-keyed maps. A null value parses to null, so addAll throws and the catch
			// leaves lines empty.
			ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(ResourceRegistry.getValue(DataKey.LineListKey.key)), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
			lines.addAll(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// selectLine indexes lines directly, so it must not run on an empty list.
		if (!lines.isEmpty()) {
			selectLine(0);
		}
	}

	private void selectLine(int position) {
		lineIndex = position;
		// String.valueOf turns a missing key into the text "null", so a line without a URL sends
		// its requests to "null" plus the number.
		lineUrl = String.valueOf(lines.get(position).get(DataKey.LineUrlKey.key));
		binding.button1.setText(String.valueOf(lines.get(position).get(DataKey.LineNameKey.key)));
	}

	private void showBindListDialog(View view) {
		// Names keep the order of lines, so a checked dialog position indexes lines directly.
		String[] items = new String[lines.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = String.valueOf(lines.get(i).get(DataKey.LineNameKey.key));
		}
		AlertDialog dialog = new MaterialAlertDialogBuilder(context)
				.setTitle(stringDecrypt(""))
				.setPositiveButton(stringDecrypt(""), null)
				.setNegativeButton(stringDecrypt(""), null)
				.setSingleChoiceItems(items, lineIndex, null).create();
		dialog.setOnShowListener(new DialogShowListener6(this, dialog, lines, 0));
		dialog.show();
	}

	private void submit(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			binding.textInputLayout.setError(stringDecrypt(""));
			binding.textInputLayout.setErrorEnabled(true);
			return;
		}
		binding.textInputLayout.setErrorEnabled(false);
		// Returns without a message and before the loading dialog, so nothing on screen changes.
		if (AppUtils.isVpnActive()) {
			return;
		}
		DialogUtils.showLoadingDialog(context);
		WallpaperApi.GetRequest request = new WallpaperApi.GetRequest();
		// The typed text is appended unchanged to the selected line's URL.
		request.url = lineUrl + binding.textInputEditText.getText();
		request.execute().enqueue(new ResponseCallback() {
			@Override
			public void onSuccess(Object result) {
				DialogUtils.dismissDialog();
				// Cleared before parsing, so a failed parse shows an empty list rather than the
				// previous answer.
				results.clear();
				try {
					// Gson maps JSON numbers to Double under Object, so a value 12345 shows as
					// 12345.0. Nested objects show as their map text.
					HashMap<String, Object> map = new Gson().fromJson((String) result, new TypeToken<HashMap<String, Object>>() {}.getType());
					for (Map.Entry<String, Object> entry : map.entrySet()) {
						results.add(entry.getKey() + stringDecrypt("") + entry.getValue());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(Exception e) {
				// On failure the previous rows stay on screen.
				DialogUtils.dismissDialog();
			}
		});
	}

	public static void onButtonClick(QqBindActivity activity, View view) {
		activity.showBindListDialog(view);
	}

	public static void lambda$showBindListDialog$2(DialogInterface dialogInterface, AlertDialog dialog, QqBindActivity activity, ArrayList list) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new QqBindDialogClickListener(dialogInterface, dialog, activity, list));
	}

	public static void onLineSelected(QqBindActivity activity, DialogInterface dialogInterface, AlertDialog dialog, ArrayList list, View view) {
		// Read before the dialog is dismissed. INVALID_POSITION means nothing is checked.
		int position = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
		dialog.dismiss();
		// An empty line list still reports its initial check (0).
		if (position != ListView.INVALID_POSITION && position < list.size()) {
			activity.selectLine(position);
		}
	}

	public static void onBackClick(QqBindActivity activity, View view) {
		activity.onBackPressed();
	}

	public static void onSubmitClick(QqBindActivity activity, View view) {
		activity.submit(view);
	}

	public static String stringDecrypt(String in) {
		return "";
	}
}
