/*
 * Lets the user pick a file through the system content picker, shows its resolved path, and on
 * request extracts its audio track into a timestamped file under the app's audio directory.
 * initActivity wires the toolbar, the picker launcher and two buttons. The picked path lives only
 * in binding.path, which onViewClick later reads back as the source. Extraction runs on a new
 * thread behind a loading dialog. A successful result is handed to the media scanner with a
 * MediaScanListener, and a false result or an IOException only dismisses the dialog.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityExtractAudioBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AudioTrackExtractor;
import com.bramerel.vip.utils.StorageUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse({"",""})
public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {

	// Turns each pair of characters of a into one byte, using each character's index in matchIn as
	// the high and low four bits, so an odd trailing character is ignored. It then rewrites the
	// bytes as a chain: the first byte is XORed with a fixed constant, and each later byte is
	// XORed with the key byte and with the already-rewritten byte before it. Any exception is
	// printed and an empty string is returned.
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
			byte update = (byte) (0x74 ^ result[0]);
			// The key byte mixes k with a fixed constant; for example, k = 10 gives 0x12 ^ 0x0A =
			// 0x18.
			byte keyByte = (byte) (0x12 ^ k);
			result[0] = update;
			// Each output byte depends on the previous output byte, so the loop must run in index
			// order starting at 1.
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

	// Broadcasts an intent carrying uri as its data and dismisses the loading dialog on the
	// calling thread. It then posts a long snackbar naming audioFile to the UI thread, because
	// Snackbar must be built and shown there.
	public static void onExtractFinished(ExtractAudioActivity activity, String audioFile, String audioDir, Uri uri) {
		Intent intent = new Intent(stringDecrypt("",10));
		intent.setData(uri);
		activity.context.sendBroadcast(intent);
		DialogUtils.dismissDialog();
		activity.runOnUiThread(() -> {
			Snackbar.make(activity.binding.getRoot(), stringDecrypt("",10) + activity.getString(R.string.audio_output) + stringDecrypt("",10) + audioFile, Snackbar.LENGTH_LONG)
				// the action only dismisses the snackbar
				.setAction(stringDecrypt("",10), new ExtractAudioClickListener())
				.show();
		});
	}

	static void onNoOpClick(View v) {
	}

	@Override
	public String getPageName() {
		return stringDecrypt("",10);
	}

	// Status and navigation bar icons stay dark unless uiMode equals exactly night-yes combined
	// with the normal UI type. Any other combination, including night mode with another UI type,
	// keeps dark icons.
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
		binding.ctl.setTitle(stringDecrypt("",10));
		binding.ctl.setSubtitle(stringDecrypt("",10));
		binding.toolbar.setNavigationOnClickListener(new ActivityClickListener3(this, 0));
		// insets
		DialogUtils.setInsetsPadding(binding.linear, 10);

		// activityResultLauncher
		ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), (result) -> {
			// The picker returns null when the user backs out, and in that case the card and the
			// path text are left unchanged.
			if (result != null) {
				androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
				binding.card.setVisibility(View.VISIBLE);
				binding.path.setText(StorageUtils.getPathFromUri(context, result));
			}
		});

		// The launcher is registered in initActivity because registerForActivityResult must run
		// before the activity is started. A click only opens the picker with the filter string.
		binding.button1.setOnClickListener(v -> {
			activityResultLauncher.launch(stringDecrypt("",10));
		});

		binding.button2.setOnClickListener(new NavClickListener(this, 0));
	}

	public static void onBackClick(ExtractAudioActivity activity, View v) {
		activity.onBackPressed();
	}

	public static void onViewClick(ExtractAudioActivity activity, View v) {
			ActivityExtractAudioBinding binding = activity.binding;
			Context context = activity.context;
			// With no path chosen, the screen shows a toast and starts no work.
			if (TextUtils.isEmpty(binding.path.getText())) {
				Toast.makeText(context, stringDecrypt("",10), Toast.LENGTH_SHORT).show();
			} else {
				DialogUtils.showLoadingDialog(context);
				SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("",10));
				String audioDir = StorageUtils.getAudioDir();
				// The output subdirectory is created only when missing, and before the thread
				// starts, so the extractor writes into an existing folder.
				if (!StorageUtils.exists(audioDir + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("",10)))
					StorageUtils.createDirectory(StorageUtils.getAudioDir() + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("",10));
				// The name is a prefix, the current time formatted by sdf, and a suffix. Two runs
				// that format to the same time therefore produce the same name.
				String audioFile = stringDecrypt("",10) +  sdf.format(new Date()) + stringDecrypt("",10);
				new Thread(() -> {
					try {
						// The extractor's boolean result decides whether the file goes to the
						// media scanner or the dialog is simply dismissed.
						if (AudioTrackExtractor.extractAudioTrack(binding.path.getText().toString(), StorageUtils.getAudioDir() + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("",10) + audioFile)) {
							MediaScannerConnection.scanFile(context, new String[]{StorageUtils.getAudioDir() + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("",10) + audioFile}, null, new MediaScanListener(activity, audioFile, 0));
						} else {
							// Both failure branches dismiss on the UI thread, so the loading
							// dialog does not stay up after a false result or an IOException.
							activity.runOnUiThread(DialogUtils::dismissDialog);
						}
					} catch (IOException e) {
						e.printStackTrace();
						activity.runOnUiThread(DialogUtils::dismissDialog);
					}
				}).start();
			}
	}
}
