/*
 * Screen that sends the typed text as a lookup request and lets the user save the image shown in
 * the page to device storage. Submitting first checks that the field is not empty. It then
 * enqueues a request whose URL is a fixed prefix plus the text, and the reply goes to the $2
 * callback. Saving runs on a worker thread: the image view's bitmap is written to a folder named
 * with the current time, the file goes to the media scanner, and only after the scan does the
 * loading dialog close and a toast appear.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityBilibiliCoverBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import callback.ResponseCallback;
import com.app.vip.activity.SearchRequest;

@Inverse("")
public class BilibiliCoverActivity extends BaseActivity<ActivityBilibiliCoverBinding> {

    void goBack(View view) {
        onBackPressed();
    }


    /**
     * Bound to button2. An empty field only shows the error on the input layout and sends nothing;
     * the text watcher in initActivity turns that error off on the next edit.
     */
    void submit(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("",102));
            binding.textInputLayout.setErrorEnabled(true);
        } else {

            SearchRequest searchRequest = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);//实例化查询引擎
            searchRequest.url = stringDecrypt("",102) + binding.textInputEditText.getText();
            // The User-Agent value comes from WebSettings.getDefaultUserAgent, so the request
            // identifies itself like the device's WebView.
            searchRequest.addHeader(stringDecrypt("",102), WebSettings.getDefaultUserAgent(context));
            searchRequest.build().enqueue(new BilibiliCoverActivity$2(this));


        }
    }


    /**
     * Posted to the UI thread from onScanCompleted because Toast needs a looper thread; the
     * message is a fixed prefix plus the part of the saved path that substringBetween finds after
     * the storage root.
     */
    private void toastResult(String result) {
        String toast = stringDecrypt("",102) + DialogUtils.substringBetween(result, StorageUtils.getRootPath(), "");
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }


    /**
     * Runs on the worker thread started by onSaveClicked. If the image view holds anything but a
     * BitmapDrawable, a null bitmap goes on to saveBitmap. A null path closes the dialog with no
     * toast; otherwise the dialog stays up until the scan callback.
     */
    private void saveImage() {
        Bitmap bitmap = binding.img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) binding.img.getDrawable()).getBitmap() : null;
        String imageFileName = stringDecrypt("",102) + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("",102);
        String folderName = stringDecrypt("",102) + new SimpleDateFormat(stringDecrypt("",102)).format(new Date()) + stringDecrypt("",102);
        String filePath = DialogUtils.saveBitmap(this, bitmap, imageFileName, folderName);
        if (filePath != null) {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path, uri) -> onScanCompleted(filePath, path, uri));
        } else {
            DialogUtils.dismissDialog();
        }
    }

    /**
     * Broadcasts an intent carrying the scanned content URI, closes the dialog, then toasts using
     * the original file path rather than the scanner's path.
     */
    private void onScanCompleted(String filePath, String path, Uri uri) {
        Intent mediaScanIntent = new Intent(stringDecrypt("",102));
        mediaScanIntent.setData(uri);
        this.context.sendBroadcast(mediaScanIntent);
        DialogUtils.dismissDialog();
        runOnUiThread(() -> toastResult(filePath));
    }

    /**
     * Bound to button1. The dialog is shown here on the UI thread, and saveImage or its scan
     * callback closes it.
     */
    void onSaveClicked(View view){
        DialogUtils.showLoadingDialog(context);
        new Thread(this::saveImage).start();
    }


    @Override
    public String getPageName() {
        return stringDecrypt("",102);
    }

    /**
     * Each pair of input characters becomes one byte, and an odd trailing character is ignored.
     * The first byte is XORed with 0x2a; each later byte is XORed with the already-decoded byte
     * before it and keyByte, so the order must run left to right. Key 102 gives keyByte 0x66 ^
     * 0x73 = 0x15. Any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] charStream = data.toCharArray();
            byte[] decryptedBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                decryptedBytes[i] = (byte) (("".indexOf(charStream[i * 2]) << 4) | "".indexOf(charStream[i * 2 + 1]));
            }

            byte keyByte = (byte) (key ^ 0x73);
            decryptedBytes[0] = (byte) (decryptedBytes[0] ^ 0x2a);
            for (int i = 1; i < length; i++) {
                decryptedBytes[i] = (byte) (decryptedBytes[i] ^ decryptedBytes[i - 1] ^ keyByte);
            }

            return new String(decryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Icons stay dark unless uiMode is exactly 33, that is UI_MODE_TYPE_NORMAL (1) plus
        // UI_MODE_NIGHT_YES (32).
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        this.setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",102));
        binding.ctl.setSubtitle(stringDecrypt("",102));
        binding.toolbar.setNavigationOnClickListener(view -> goBack(view));

        DialogUtils.setInsetsPadding(binding.linear, 10);


        binding.button1.setOnClickListener(this::onSaveClicked);

        binding.button2.setOnClickListener(this::submit);


        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error set by submit as soon as the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });

    }
}
