/*
 * Starts and stops FloatingTimeService from two buttons, with both actions gated on one permission
 * checked through XXPermissions. initActivity hides the permission card when the permission is
 * already granted and wires the toolbar, the permission button and the service buttons. Each
 * private handler has a public static twin that takes the activity as its first argument and only
 * forwards to it. The service buttons recheck the permission on every press and show a toast in
 * either case.
 */
package com.app.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityFloatTimeBinding;
import com.dorsalio.vip.service.FloatingTimeService;
import com.dorsalio.vip.utils.DialogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;

@Inverse("")
public class FloatTimeActivity extends BaseActivity<ActivityFloatTimeBinding> {

	public static String stringDecrypt(String a, int k) {
		try {
			int length = a.length() / 2;
			char[] hexChars = a.toCharArray();
			byte[] result = new byte[length];
			String matchIn = "";
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				result[i] = (byte) (matchIn.indexOf(hexChars[pos]) << 4 | matchIn.indexOf(hexChars[pos + 1]));
			}
			byte update = (byte) (0x3e ^ result[0]);
			byte keyByte = (byte) (0x56 ^ k);
			result[0] = update;
			for (int i = 1; i < length; i++) {
				result[i] = (byte) (update ^ result[i] ^ keyByte);
				update = result[i];
			}
			return new String(result, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public String getPageName() {
		return stringDecrypt("",26);
	}

	@Override
	public void initActivity(Bundle _savedInstanceState) {
		//ui set
		ImmersionBar.with(this)
			.transparentBar()
			.titleBar(binding.toolbar)
			.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
			.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
			.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("",26));
		binding.ctl.setSubtitle(stringDecrypt("",26));
		// The method reference binds to the private one-argument onBackClick, not to its static
		// two-argument twin.
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		//insets
		DialogUtils.setInsetsPadding(binding.linear, 10);

		// 检测和申请权限
		if (XXPermissions.isGranted(this, stringDecrypt("",26))) {
			// 已获得权限
			binding.qxCard.setVisibility(View.GONE);
		}
		// The card is hidden only here at setup and after a full grant. A permission revoked later
		// is caught only by the checks in the service buttons.
		binding.qx.setOnClickListener(this::lambda$onRequestPermissionClick$12);

		// button事件设置
		binding.button1.setOnClickListener(this::onStartServiceClick);

		binding.button2.setOnClickListener(this::onStopServiceClick);
	}

	private void onBackClick(View v) {
		onBackPressed();
	}

	public static void onBackClick(FloatTimeActivity a, View v) {
		a.onBackClick(v);
	}

	/**
	 * Requests the permission. On a full grant, the card disappears through an automatic
	 * transition on the root view. A plain denial does nothing. A denial with doNotAskAgain sends
	 * the user to a permission screen instead, because the system dialog will no longer appear.
	 */
	private void lambda$onRequestPermissionClick$12(View v) {
		XXPermissions request = new XXPermissions(this);
		request.permission(stringDecrypt("",26));
		request.request(new OnPermissionCallback() {
			@Override
			public final void onGranted(@NonNull ArrayList list, boolean allGranted) {
				if (allGranted) {
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					binding.qxCard.setVisibility(View.GONE);
				}
			}

			@Override
			public final void onDenied(@NonNull ArrayList list, boolean doNotAskAgain) {
				if (doNotAskAgain) {
					Context context = FloatTimeActivity.this.context;
					Activity activity = com.hjq.permissions.PermissionUtils.findActivity(context);
					// When an Activity can be found from the context, XXPermissions opens its own
					// permission page; otherwise a settings intent for the denied list is started
					// directly.
					if (activity != null) {
						XXPermissions.startPermissionActivity(activity, list);
					} else {
						Intent intent = com.hjq.permissions.PermissionApi.getSmartPermissionIntent(context, list);
						// Starting an activity from a non-Activity context requires
						// FLAG_ACTIVITY_NEW_TASK, or Android throws.
						if (!(context instanceof Activity)) {
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						}
						com.hjq.permissions.StartActivityManager.startActivity(
							new com.hjq.permissions.StartActivityManager.StartActivityDelegateContextImpl(context), intent);
					}
				}
			}
		});
	}

	public static void lambda$onRequestPermissionClick$12(FloatTimeActivity a, View v) {
		a.lambda$onRequestPermissionClick$12(v);
	}

	/**
	 * If the service is already running, startService delivers another start command rather than
	 * creating a second instance.
	 */
	private void onStartServiceClick(View v) {
		if (XXPermissions.isGranted(this, stringDecrypt("",26))) {
			// 已获得权限
			startService(new Intent(this, FloatingTimeService.class));
			Toast.makeText(context, stringDecrypt("",26), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, stringDecrypt("",26), Toast.LENGTH_SHORT).show();
		}
	}

	public static void onStartServiceClick(FloatTimeActivity a, View v) {
		a.onStartServiceClick(v);
	}

	/**
	 * Stopping a service that is not running just returns false, so the success toast is shown
	 * either way once the permission is granted.
	 */
	private void onStopServiceClick(View v) {
		if (XXPermissions.isGranted(this, stringDecrypt("",26))) {
			// 已获得权限
			Intent intent = new Intent();
			intent.setClass(this, FloatingTimeService.class);
			stopService(intent);
			Toast.makeText(context, stringDecrypt("",26), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, stringDecrypt("",26), Toast.LENGTH_SHORT).show();
		}
	}

	public static void onStopServiceClick(FloatTimeActivity a, View v) {
		a.onStopServiceClick(v);
	}
}
