/*
 * Activity that turns text typed into an input field into an image: it appends the text to a
 * decoded address prefix, loads the result as a bitmap with Glide and shows it in an ImageView,
 * then lets the user save or share that bitmap. A shared loading dialog is shown when generating
 * or sharing starts and dismissed on load, load failure, failed save or save success. Clicks go to
 * listener objects built with this activity and an integer selector. The static call* methods hand
 * the private methods to those other classes.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ClearClickListener;
import androidx.window.layout.ShowMessageRunnable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.android.material.search.NavigationClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.MenuClickListener;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPlacardBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse("小人举牌生成")
public class PlacardActivity extends BaseActivity<ActivityPlacardBinding> {

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Status bar font and navigation icons are dark unless the configuration's uiMode equals
		// exactly 33.
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
				.init();

		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 115));
		binding.ctl.setSubtitle(stringDecrypt("", 115));
		// Navigation clicks go to a listener built with selector 4; both buttons below use
		// selector 5 on their own listener classes.
		binding.toolbar.setNavigationOnClickListener(new ActivityRouterClickListener(this,4));

		DialogUtils.setInsetsPadding(binding.linear,10);

		binding.button1.setOnClickListener(new MenuClickListener(this,5));
		binding.button2.setOnClickListener(new NavigationClickListener(this,5));

		binding.textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
									  int arg3) {
				// Any keystroke clears an error shown on the layout, so a message from an earlier
				// empty submit does not stay visible.
				binding.textInputLayout.setErrorEnabled(false);
			}
		});
	}

	private void goBack(View v) {
		onBackPressed();
	}

	private void generatePlacard(View v) {
		// isEmpty is true for null or zero-length text, so only a toast is shown and no request
		// starts.
		if(TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 115), Toast.LENGTH_SHORT).show();
		}else {
			// The dialog stays open until setResource gets a non-null bitmap or onLoadFailed runs.
			DialogUtils.showLoadingDialog(context);
			RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(stringDecrypt("", 115) + binding.textInputEditText.getText());
			requestBuilder.into(new ImageViewTarget<Bitmap>(binding.img) {
				@Override
				public final void setResource(Bitmap resource) {
					if (resource != null) {
					DialogUtils.dismissDialog();
					binding.img.setImageBitmap(resource);
					}
				}

				@Override
				public void onLoadFailed(Drawable errorDrawable) {
					super.onLoadFailed(errorDrawable);
					DialogUtils.dismissDialog();
				}
			});
		}
	}

	private void onSaveSuccess(String file, String filename, Uri uri) {
		// The broadcast carries the saved uri as its data.
		Intent scanIntent = new Intent( stringDecrypt("", 115) );
		scanIntent.setData( uri );
		context.sendBroadcast( scanIntent );
		DialogUtils.dismissDialog();
		// runOnUiThread lets this method be reached from a background thread and still show the
		// message on the UI thread.
		runOnUiThread(new ShowMessageRunnable(4, this, file));
	}

	private void showToast(String msg) {
		// Only the part of msg that follows the storage root path is shown after the decoded
		// prefix.
		Toast.makeText(context, stringDecrypt("", 115) + DialogUtils.substringBetween(msg, StorageUtils.getRootPath() , ""), Toast.LENGTH_SHORT).show();
	}

	private void shareImage(View v) {
		DialogUtils.showLoadingDialog(context);
		// Sharing runs on a new thread, with the loading dialog already up.
		new Thread(new ClearClickListener(this, 4)).start();
	}

	private void saveImageFile() {
		// The bitmap is null when the ImageView holds no BitmapDrawable, for example before any
		// image has loaded.
		Bitmap bitmap = binding.img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) binding.img.getDrawable()).getBitmap() : null;
		String mimeType = stringDecrypt("", 115) + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("", 115);
		// The name is stamped with the current time, formatted by a decoded pattern.
		String filename = stringDecrypt("", 115) + new SimpleDateFormat(stringDecrypt("", 115)).format(new Date()) + stringDecrypt("", 115);
		String savedPath = DialogUtils.saveBitmap(this, bitmap, mimeType, filename);
		if (savedPath != null) {
			MediaScannerConnection.scanFile(context,new String[] { savedPath }, null, new MediaScanListener(this, savedPath, 1));
		} else {
			// A null path means nothing was written and no scan callback follows, so the dialog is
			// closed here.
			DialogUtils.dismissDialog();
		}
	}

	// Decodes a hex-encoded string, undoing a rolling XOR derived from the key
	public static String stringDecrypt(String s, int i) {
		try {
			// Each pair of characters yields one byte, so a trailing odd character is ignored.
			int i1 = s.length() / 2;
			char[] cs = s.toCharArray();
			byte[] bs = new byte[i1];
			for (int i2 = 0; i2 < i1; i2++) {
				int i3 = i2 * 2;
				int i4 = "".indexOf(cs[i3]) << 4;
				bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
			}
			// With the key 115 used throughout this class, b is 115 ^ 0x14 = 103.
			byte b = (byte) (i ^ 0x14);
			byte b1 = (byte) (bs[0] ^ 8);
			bs[0] = b1;
			for (int i2 = 1; i2 < i1; i2++) {
				// Each byte is XORed with the previous decoded byte and b, so every output byte
				// depends on all the bytes before it.
				b1 = (byte) (b1 ^ bs[i2] ^ b);
				bs[i2] = b1;
			}
			return new String(bs, "");
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including input shorter than one character pair, where bs[0] does not
			// exist, ends here with an empty result.
			return "";
		}
	}

	/**
	 * Each static call* method forwards to the private method with the same arguments.
	 */
	public static void callSaveImageFile(PlacardActivity activity) {
		activity.saveImageFile();
	}

	public static void callShowToast(PlacardActivity activity, String s) {
		activity.showToast(s);
	}

	public static void callGeneratePlacard(PlacardActivity activity, View view) {
		activity.generatePlacard(view);
	}

	public static void callGoBack(PlacardActivity activity, View view) {
		activity.goBack(view);
	}

	public static void callOnSaveSuccess(PlacardActivity activity, String s, String s1, Uri uri) {
		activity.onSaveSuccess(s, s1, uri);
	}

	public static void callShareImage(PlacardActivity activity, View view) {
		activity.shareImage(view);
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 115);
	}
}
