/*
 * Screen with a search field that sends a query to a user-chosen API line, plus an embedded video
 * view. initActivity loads the line list from ResourceRegistry and selects entry 0. It also wires
 * the toolbar, a dropdown of preset texts, the search field and the player with its control
 * components. The options menu lets the user switch line, which updates api and position together.
 * A search reads kind, headers and params from the entry at position. getVideoUrl then sends
 * either a URL request handled by ExpressActivity$5 or a form request handled by
 * ExpressActivity$2. Lifecycle methods pause, resume and release the player.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.ResourceRegistry;
import com.selbenor.vip.R;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityExpressBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;
import com.bramerel.vip.utils.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import keys.DataKey;
import request.FormRequest;
import request.RequestBuilder;
import videocomponent.ControlPanel;
import videocomponent.ErrorView;
import videocomponent.IconData;
import videocomponent.LoadingView;
import videocomponent.MusicSearchHost;
import videocomponent.TitleBarView;
import videocontroller.VideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

@Inverse("")
public class ExpressActivity extends BaseActivity<ActivityExpressBinding> {
	/**
	 * Index of the selected entry in shortvideo_api. It starts at 0, changes only together with
	 * api in onApiChosen, and preselects that row in the line dialog.
	 */
	private int position = 0;
	/**
	 * URL of the selected line. It stays null if the list is empty, because the
	 * IndexOutOfBoundsException in initActivity is only logged.
	 */
	private String api;
	/**
	 * One map per API line, read with DataKey keys for URL, name, kind, headers and params.
	 */
	private ArrayList<HashMap<String, Object>> shortvideo_api;
	
	private VideoController controller;
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 3);
	}
	
	@Override
	@SuppressLint("RestrictedApi")
	public void initActivity(Bundle savedInstanceState) {
		// Status and navigation bar icons are dark unless uiMode equals exactly night plus the
		// normal type.
		ImmersionBar.with(this)
		.transparentBar()
		.titleBar(binding.toolbar)
		.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
		.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
		.init();
		// Round-trips the registry value through JSON so whatever object it holds is rebuilt as a
		// list of maps; Gson turns untyped JSON numbers into Double here.
		shortvideo_api = new Gson().fromJson(new Gson().toJson(ResourceRegistry.getValue(DataKey.ApiListKey.value)), new ExpressActivity$1().getType());
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 3));
		binding.ctl.setSubtitle(stringDecrypt("", 3));
		binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this, 2));
		DialogUtils.setInsetsPadding(binding.linear, 10);
		ViewUtils.doOnApplyWindowInsets(binding.fab, new androidx.fragment.app.ExpressInsetsListener(this, 3));
		// Nine preset labels fill the dropdown of textInputEditText2.
		final String[] array = {stringDecrypt("", 3), stringDecrypt("", 3), stringDecrypt("", 3), stringDecrypt("", 3), stringDecrypt("", 3), stringDecrypt("", 3), stringDecrypt("", 3), stringDecrypt("", 3), stringDecrypt("", 3)};
		final ArrayAdapter<String> m_array = new ArrayAdapter<String>(this, R.layout.customize_auto_complete_textview, array);
		final ShapeAppearanceModel.Builder builder = new com.google.android.material.shape.ShapeAppearanceModel().toBuilder();
		final float n = DialogUtils.dpToPx(context, 12f);
		builder.setAllCorners(com.google.android.material.shape.CornerFamily.ROUNDED, n);
		final ShapeAppearanceModel shapeAppearanceModel = builder.build();
		final Drawable dropDownBackground = binding.textInputEditText2.getDropDownBackground();
		// The rounded 12 dp shape and the fill color apply only when the dropdown background is a
		// MaterialShapeDrawable; any other background is left as is.
		if (dropDownBackground instanceof MaterialShapeDrawable) {
			final MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable)dropDownBackground;
			materialShapeDrawable.setFillColor(ContextCompat.getColorStateList(this, R.color.m3_sys_color_dynamic_dark_secondary_container));
			materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
		}
		binding.textInputEditText2.setAdapter(m_array);
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		controller = new VideoController(this);
		controller.addControlComponent(new IconData(this));
		controller.addControlComponent(new ControlPanel(this));
		controller.addControlComponent(new MusicSearchHost(this));
		controller.addControlComponent(new TitleBarView(this));
		controller.addControlComponent(new ErrorView(this));
		controller.addControlComponent(new LoadingView(this));
		binding.videoview.setVideoController(controller);
		try {
			api = String.valueOf(shortvideo_api.get(0).get(DataKey.LineUrlKey.value));
		} catch (IndexOutOfBoundsException ignored) {
			ignored.printStackTrace();
		}
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
				// Typing clears the error set by an empty search.
				binding.textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}
			
			@Override
			public final void afterTextChanged(final Editable s) {}
			
		});
		binding.fab.setOnClickListener(new MultiActionClickListener4(this, 1));
		binding.textInputLayout.setEndIconOnClickListener(new ActionClickRouter(this, 4));
	}
	
	@Override
	@SuppressLint("SourceLockedOrientationActivity")
	public void onBackPressed() {
		// In fullscreen, Back only returns to portrait and leaves fullscreen instead of closing
		// the screen.
		if(!binding.videoview.isFullScreen()) {
			super.onBackPressed();
			supportFinishAfterTransition();
		}else {
			final Activity activity = PlayerUtils.scanForActivity(context);
			if (activity != null && binding.videoview.isFullScreen()) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				binding.videoview.stopFullScreen();
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is what onOptionsItemSelected checks to open the line picker.
		menu.add(0,0,0,stringDecrypt("", 3)).setIcon(R.drawable.ic_menu_black).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the player when the screen is destroyed.
		binding.videoview.release();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 0) {
			// The dialog lists every line name with the current position checked. Its choice
			// listener is null, so checking a row alone changes no field.
			String[] apis = new String[shortvideo_api.size()-0];
			for (int i = 0; i < shortvideo_api.size()-0; i++) {
				apis[i-0] = String.valueOf(shortvideo_api.get(i).get(DataKey.LineNameKey.value));
			}
			androidx.appcompat.app.AlertDialog dialog = new MaterialAlertDialogBuilder(context)
			.setPositiveButton(stringDecrypt("", 3), new ExpressDialogClickListener(this, 0))
			.setNegativeButton(stringDecrypt("", 3), null)
			.setSingleChoiceItems(apis, position, null)
			.create();
			dialog.setTitle(stringDecrypt("", 3));
			dialog.show();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		binding.videoview.pause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}

	private void onNavigationClick(View v) {
		onBackPressed();
	}

	/**
	 * Gives the button a 20 dp margin on every side plus the bottom system inset so it stays above
	 * the navigation bar. For example, at density 2 with a 48 px inset, the sides are 40 px and
	 * the bottom is 88 px.
	 */
	private WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
		((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20) + insets.getSystemWindowInsetBottom());
		return insets;
	}

	private void onSearchClick(View v) {
		// Kind, headers and params come from the entry at position, while the URL comes from api,
		// which onApiChosen keeps on the same entry. Before parsing, a placeholder in the params
		// JSON is replaced with ImageUrlBuilder.buildUrl of the query.
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
			getVideoUrl(api, String.valueOf(shortvideo_api.get(position).get(DataKey.KindKey.value)), new Gson().fromJson(String.valueOf(shortvideo_api.get(position).get(DataKey.HeadersKey.value)), new ExpressActivity$3().getType()), new Gson().fromJson(String.valueOf(shortvideo_api.get(position).get(DataKey.ParamsKey.value)).replace(stringDecrypt("", 3), ImageUrlBuilder.buildUrl(String.valueOf(binding.textInputEditText.getText()))), new ExpressActivity$4().getType()), String.valueOf(binding.textInputEditText.getText()));
		} else {
			// An empty query sends nothing and marks the field with an error instead.
			binding.textInputLayout.setErrorEnabled(true);
			binding.textInputLayout.setError(stringDecrypt("", 3));
		}
	}

	private void onPasteClick(View v) {
		binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
	}

	private void getVideoUrl(final String url, final String kind, final HashMap<String, String> headers, final HashMap<String, String> params, final String query) {
		// With a VPN active, the call returns without any request or message.
		if (!AppUtils.isVpnActive()) {
			// The current video is released before the loading dialog appears; only the callbacks'
			// onSuccess or onFailure dismiss that dialog.
			binding.videoview.release();
			DialogUtils.showLoadingDialog(context);
			// Request type follows the entry's kind. This branch appends the built query to the
			// URL and lets ExpressActivity$5 handle the result.
			if (kind.equals(stringDecrypt("", 3))) {
				RequestBuilder requestBuilder = new RequestBuilder();
				requestBuilder.headers = headers;
				requestBuilder.params = params;
				requestBuilder.url = androidx.activity.result.StringBuilders.startWith(url).append(ImageUrlBuilder.buildUrl(query)).toString();
				requestBuilder.build().enqueue(new ExpressActivity$5(this));
			}
			// This branch posts to the bare URL. The query reaches it only through the params
			// substituted in onSearchClick, and ExpressActivity$2 handles the result.
			if (kind.equals(stringDecrypt("", 3))) {
				FormRequest formRequest = new FormRequest();
				formRequest.headers = headers;
				formRequest.params = params;
				formRequest.url = url;
				formRequest.build().enqueue(new ExpressActivity$2(this));
			}
		}
	}
	private void onApiChosen(DialogInterface dlg, int i) {
		// Reads the checked row from the dialog's list rather than the index argument. For
		// example, picking the third line gives 2, so api becomes entry 2's URL and position
		// becomes 2. INVALID_POSITION leaves both unchanged.
		final int checkedItemPosition = ((androidx.appcompat.app.AlertDialog) dlg).getListView().getCheckedItemPosition();
        if (checkedItemPosition != ListView.INVALID_POSITION) {
			api = String.valueOf(shortvideo_api.get(checkedItemPosition).get(DataKey.LineUrlKey.value));
            position=checkedItemPosition;
        	Toast.makeText(ExpressActivity.this, stringDecrypt("", 3), Toast.LENGTH_SHORT).show();
    	}
    	
	}

	/**
	 * Static forwarders like this one let code outside the class reach the private handlers
	 * through an explicit activity.
	 */
	public static void onPasteClick(ExpressActivity activity, View view){
		activity.onPasteClick(view);
	}

	// Decodes an obfuscated string with a chained XOR derived from the key.
	public static String stringDecrypt(String str, int key) {
       try {
      char[] buffer = str.toCharArray();

      // A trailing odd character is dropped. An input under two characters leaves buf empty, so
      // buf[0] throws and the catch returns an empty string.
      byte[] buf = new byte[buffer.length / 2];

      int m = 0;
      int n = 0;
      for (int i = 0; i < buf.length; i++) {
        // The first character's index in the lookup string gives the high four bits and the
        // second's the low four.
        m = "".indexOf(buffer[i * 2]) << 4;
        n = "".indexOf(buffer[i * 2 + 1]);
        buf[i] = (byte) (m | n);
      }

      // Every call here passes key 3, so B is 3 ^ 0x59 = 0x5A. For example, bytes 0x40 and 0x10
      // become 0x40 ^ 0x50 = 0x10, then 0x10 ^ 0x10 ^ 0x5A = 0x5A; each byte depends on the
      // decoded one before it.
      byte B = (byte) (key ^ 0x59);
      buf[0] ^= 0x50;
      for (int i=1; i<buf.length; i++) {
        buf[i]=(byte) (buf[i] ^ buf[i - 1] ^ B);
      }
      return new String(buf, "");
    }catch (Exception e) {
        e.printStackTrace();
    }
    return "";
  }
	public static void onApiChosen(ExpressActivity activity, DialogInterface dlg, int i){
		activity.onApiChosen(dlg, i);
	}

	public static void onNavigationClick(ExpressActivity activity, View view){
		activity.onNavigationClick(view);
	}

	public static WindowInsetsCompat onApplyInsets(ExpressActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding){
		return activity.onApplyInsets(view, insets, padding);
	}

	public static void onSearchClick(ExpressActivity activity, View view){
		activity.onSearchClick(view);
	}

}
