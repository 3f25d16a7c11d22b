/*
 * Shows a daily article. The activity styles the bars, sets the collapsing toolbar title, and then
 * sends one GET request unless a VPN is active. The reply is parsed in two Gson passes, and the
 * nested map fills the title, author and content views. The loading dialog opens just before the
 * request, and both callback paths close it.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityDayReadBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.HashMap;

import callback.ResponseCallback;

// Daily reading: today's article with its title and author.
@Inverse({"", ""})
public class DayReadActivity extends BaseActivity<ActivityDayReadBinding> {

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this)
		    .transparentBar()
			.titleBar(binding.toolbar)
		    .statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
			.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt(""));
		binding.toolbar.setNavigationOnClickListener(new ActionClickRouter(this, 3));
		// With a VPN active, the method returns before the dialog or the request, so only the
		// toolbar and title are set.
		if (AppUtils.isVpnActive()) {
			return;
		}
		DialogUtils.showLoadingDialog(context);
		WallpaperApi.GetRequest request = new WallpaperApi.GetRequest();
		request.url = stringDecrypt("");
		request.execute().enqueue(new ResponseCallback() {
			@Override
			public void onSuccess(Object result) {
				// The dialog closes before parsing so that a malformed reply cannot leave it on
				// screen.
				DialogUtils.dismissDialog();
				try {
					HashMap<String, Object> map = new Gson().fromJson((String) result, new TypeToken<HashMap<String, Object>>() {}.getType());
					HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
					binding.title.setText(String.valueOf(data.get(stringDecrypt(""))));
					binding.author.setText(String.valueOf(data.get(stringDecrypt(""))));
					// The content is treated as HTML in legacy mode, so its tags are shown as
					// styled text.
					binding.content.setText(Html.fromHtml(String.valueOf(data.get(stringDecrypt(""))), Html.FROM_HTML_MODE_LEGACY));
				} catch (Exception e) {
					// If parsing fails, the views keep their layout text.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Exception e) {
				DialogUtils.dismissDialog();
			}
		});
	}

	public static void onBackClick(DayReadActivity activity, View view) {
		activity.onBackPressed();
	}

	public static String stringDecrypt(String in) {
		return "";
	}
}
