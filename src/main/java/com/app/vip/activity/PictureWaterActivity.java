/*
 * Shows a picked image with a text watermark whose text, colour, size, rotation and opacity come
 * from on-screen controls, and saves the watermarked result. Every control change funnels into
 * setWater, which builds a fresh WatermarkText from the current control values and redraws the
 * preview. The picked image is kept in the shared bitmap field, and syys holds the chosen colour.
 * Saving runs on a worker thread and writes whatever drawable the preview shows. It then reports
 * back on the UI thread after a media scan.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureWaterBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import marker.Watermark;
import watermark.WatermarkImage;
import watermark.WatermarkPosition;
import watermark.WatermarkText;

@Inverse("") public class PictureWaterActivity extends BaseActivity<ActivityPictureWaterBinding> {
	/**
	 * Mutable copy of the picked image, or null until one is picked; generateWatermark refuses to
	 * save while it is null.
	 */
	private Bitmap bitmap = null;
	private WatermarkText watermarkText;
	/**
	 * Last composed watermark text; if no toggle button matches in setWater, the previous value is
	 * reused.
	 */
	private String string = "";
	/**
	 * Watermark text colour from the picker, also used to seed the picker; the initial -1 is
	 * 0xFFFFFFFF, opaque white.
	 */
	private int syys = -1;

	@Override public String getPageName() {
		return stringDecrypt("", 93);
	}

	@Override public void initActivity(Bundle bundle) { // Setup immersion bar
		// uiMode is compared as a whole value, so any value other than exactly 33 gets dark status
		// and navigation icons.
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 93));
		binding.ctl.setSubtitle(stringDecrypt("", 93));
		binding.toolbar.setNavigationOnClickListener(new ActivityClickDispatcher(this, 6));
		DialogUtils.setInsetsPadding(binding.linear, 10);
		// Register image picker
		ActivityResultLauncher<String> getContentLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::handleImageSelected);
		// Register button listeners
		binding.button1.setOnClickListener(new com.google.android.material.search.DelegatingClickListener(getContentLauncher, 8));
		binding.button2.setOnClickListener(this::generateWatermark);
		binding.selectColor.setOnClickListener(this::showColorPicker);
		binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> setWater());
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Clears the empty-text error on each edit; setWater sets it again if the field
				// ends up empty.
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The preview is rebuilt on every keystroke.
				setWater();
			}

			@Override public void afterTextChanged(Editable s) {}
		});
		// Setup slider formatters
		binding.seekbar1.setLabelFormatter(value -> String.valueOf((int) value));
		// Labels cast the float slider value, truncating it, so 12.7 shows as 12.
		binding.seekbar2.setLabelFormatter(value -> String.valueOf((int) value));
		binding.seekbar3.setLabelFormatter(value -> String.valueOf((int) value));
		// Register slider callbacks
		binding.seekbar1.addOnChangeListener((slider, value, fromUser) -> setWater());
		// All three sliders redraw the preview on every change, including programmatic ones.
		binding.seekbar2.addOnChangeListener((slider, value, fromUser) -> setWater());
		binding.seekbar3.addOnChangeListener((slider, value, fromUser) -> setWater());
	}

	public static void onBackClicked(PictureWaterActivity activity, View view) {
		activity.onBackPressed();
	}

	public static void launchImagePicker(ActivityResultLauncher launcher, View view) {
		launcher.launch(stringDecrypt("", 93));
	}

	private void handleImageSelected(Uri uri) {
		if (uri != null) {
			// A Uri that can't be decoded to a bitmap is ignored silently, leaving the previous
			// image and preview in place.
			Bitmap decoded = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(context, uri));
			if (decoded == null) {
				return;
			}
			androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
			binding.constraint.setVisibility(View.VISIBLE);
			// Bitmap.copy with isMutable true yields a mutable ARGB_8888 bitmap, which becomes the
			// base for every preview and watermark pass.
			bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
			binding.img.setImageBitmap(bitmap);
			// Applies the current text and slider settings to the new image at once.
			setWater();
		}
	}

	private void handleShareResult(String result) {
		// The storage root prefix is removed from the saved path before it is shown.
		Toast.makeText(context, stringDecrypt("", 93) + org.apache.commons.lang3.StringUtils.replace(result, StorageUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
	}

	private void saveWatermarkedImage() {
		// Saves the preview's current drawable, so the watermark is included. The file name embeds
		// the current time formatted with SimpleDateFormat, and this runs on the worker thread
		// started by generateWatermark.
		String imagePath = DialogUtils.saveBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 93) + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("", 93), stringDecrypt("", 93) + new SimpleDateFormat(stringDecrypt("", 93)).format(new Date()) + stringDecrypt("", 93));
		if (imagePath != null) {
			// The scan callback sends a broadcast with the scanned Uri and closes the loading
			// dialog. It posts the toast to the UI thread because the callback need not run there.
			MediaScannerConnection.scanFile(context, new String[]{imagePath}, null, (path, uri) -> {
				Intent intent = new Intent(stringDecrypt("", 93));
				intent.setData(uri);
				context.sendBroadcast(intent);
				DialogUtils.dismissDialog();
				runOnUiThread(() -> handleShareResult(imagePath));
			});
		} else {
			// On a failed save the loading dialog is still dismissed, but no message is shown.
			DialogUtils.dismissDialog();
		}
	}

	private void generateWatermark(View button) {
		// Without a picked image only a toast appears; otherwise a loading dialog covers the
		// background save.
		if (bitmap == null) {
			Toast.makeText(context, stringDecrypt("", 93), Toast.LENGTH_SHORT).show();
		} else {
			DialogUtils.showLoadingDialog(context);
			new Thread(this::saveWatermarkedImage).start();
		}
	}

	private void showColorPicker(View view) {
		// The picker opens on the current syys colour with the alpha slider hidden, because
		// opacity comes from seekbar3 instead.
		ColorPickerDialog dialog1 = ColorPickerDialog.newBuilder().setDialogType(0).setShowAlphaSlider(false).setColor(syys).setAllowPresets(true).create();
		dialog1.setColorPickerDialogListener(new com.jaredrummler.android.colorpicker.ColorPickerDialogListener() {
			@Override public void onColorSelected(int dialogId, int color) {
				// Storing the colour before setWater makes the redraw use it.
				syys = color;
				binding.color.setBackgroundColor(color);
				setWater();
			}

			@Override public void onDialogDismissed(int dialogId) {}
		});
		dialog1.show(getSupportFragmentManager(), stringDecrypt("", 93));
	}

	private void setWater() {
		// Empty text shows an error and resets the preview to the unwatermarked bitmap.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			binding.textInputLayout.setError(stringDecrypt("", 93));
			binding.textInputLayout.setErrorEnabled(true);
			binding.img.setImageBitmap(bitmap);
		} else {
			// The toggle decides the text form: button_1 uses the typed text as is, and button_2
			// and button_3 append a suffix.
			if (binding.toggle.getCheckedButtonId() == R.id.button_1) {
				string = String.valueOf(binding.textInputEditText.getText());
			} else if (binding.toggle.getCheckedButtonId() == R.id.button_2) {
				string = binding.textInputEditText.getText() + stringDecrypt("", 93);
			} else if (binding.toggle.getCheckedButtonId() == R.id.button_3) {
				string = binding.textInputEditText.getText() + stringDecrypt("", 93);
			}
			WatermarkText text = new WatermarkText();
			// These defaults are all overwritten below: colour by syys, alpha by seekbar3,
			// rotation by seekbar2, size by seekbar1.
			text.alpha = 50;
			text.size = 20.0;
			text.color = Color.BLACK;
			text.style = Paint.Style.FILL;
			WatermarkPosition position = new WatermarkPosition();
			position.rotation = 0.0;
			text.position = position;
			text.text = string;
			text.color = syys;
			// Alpha is truncated to int, so 49.9 becomes 49.
			text.alpha = (int) binding.seekbar3.getValue();
			position.rotation = binding.seekbar2.getValue();
			text.size = binding.seekbar1.getValue();
			watermarkText = text;
			ArrayList<WatermarkText> textList = new ArrayList<>();
			ArrayList<WatermarkImage> imageList = new ArrayList<>();
			Watermark marker = new Watermark();
			marker.context = this;
			marker.backgroundImage = bitmap;
			marker.watermarkText = watermarkText;
			marker.canvasBitmap = bitmap;
			marker.outputImage = bitmap;
			// No image watermarks are added, so this loop never runs
			for (int i = 0; i < imageList.size(); i++) {
				if (imageList.get(i) != null) {
					Bitmap background = marker.backgroundImage;
					if (background != null) {
						new Paint().setAlpha(0);
						Bitmap newBitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
						new Canvas(newBitmap).drawBitmap(marker.canvasBitmap, 0.0F, 0.0F, null);
						throw null;
					}
				}
			}
			// Only the single text watermark is applied; textList is empty, so the loop after it
			// does no work.
			marker.addTextWatermark(marker.watermarkText);
			for (int i = 0; i < textList.size(); i++) {
				marker.addTextWatermark(textList.get(i));
			}
			// The preview shows the marker's outputImage.
			binding.img.setImageBitmap(marker.outputImage);
		}
	}

	/**
	 * Each pair of characters becomes one byte: the first character's index in a lookup string
	 * gives the high nibble, the second gives the low nibble. The bytes are then unchained with
	 * XOR. An odd-length input drops its last character, so length 5 yields 2 bytes.
	 */
	public static String stringDecrypt(String s, int key) {
		try {
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int index = i * 2;
				int high = "".indexOf(chars[index]) << 4;
				bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
			}
			// With key 93 the mask is 0x5D ^ 0x1C = 0x41.
			byte mask = (byte) (key ^ 0x1c);
			byte current = (byte) (bytes[0] ^ 0x5b);
			bytes[0] = current;
			for (int i = 1; i < length; i++) {
				// Each output byte depends on the previous decoded byte, so bytes must be
				// processed in order from index 1.
				current = (byte) (current ^ bytes[i] ^ mask);
				bytes[i] = current;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
