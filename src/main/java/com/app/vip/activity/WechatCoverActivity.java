/*
 * Screen that fetches a cover image for a typed link and saves the shown image to storage. The
 * fetch button checks the input, then sends an asynchronous request whose callback object receives
 * this activity. The save button shows a loading dialog and writes the image view's current bitmap
 * on a worker thread. A media scan then runs and a toast shows the saved path. Saving works on
 * whatever the image view holds at that moment, so it depends on the fetch having filled it first.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityWechatCoverBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import network.ResponseCallback;

@Inverse("微信文章封面获取")
public class WechatCoverActivity extends BaseActivity<ActivityWechatCoverBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 89);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 89));
        binding.ctl.setSubtitle(stringDecrypt("", 89));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        DialogUtils.setInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(this::onFetchClick);
        binding.button2.setOnClickListener(this::onSaveClick);
        // Typing anything hides the error that onFetchClick sets for empty input, so the error
        // only lasts until the user edits the field.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 返回按钮
     */
    void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 提取封面
     */
    void onFetchClick(View view) {
        // Empty input shows an error on the layout and returns before any request is built.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 89));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }

        // The request carries the typed text as its keyword and the WebView default user agent as
        // a header; enqueue returns at once and the callback handles the response later.
        WallpaperApi.RequestBuilder builder = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
        builder.keyword = String.valueOf(binding.textInputEditText.getText());
        builder.addHeader(stringDecrypt("", 89), WebSettings.getDefaultUserAgent(context));
        builder.execute().enqueue(new WechatCoverActivity$2(this));
    }

    /**
     * 保存封面
     */
    void onSaveClick(View view) {
        DialogUtils.showLoadingDialog(context);
        // The loading dialog is shown on the UI thread before the worker starts; saveCoverImage
        // dismisses it on both of its paths.
        new Thread(this::saveCoverImage).start();
    }

    /**
     * 执行保存
     */
    private void saveCoverImage() {
        // If the image view holds no BitmapDrawable, for example before any fetch has loaded an
        // image, the bitmap is null and is still handed to saveBitmap.
        Bitmap bitmap = binding.img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) binding.img.getDrawable()).getBitmap() : null;
        String fileName = stringDecrypt("", 89) + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("", 89);
        String prefix = stringDecrypt("", 89) + new SimpleDateFormat(stringDecrypt("", 89)).format(new Date()) + stringDecrypt("", 89);
        // A null result means nothing was saved; only the dialog is dismissed and no message is
        // shown.
        String root = DialogUtils.saveBitmap(this, bitmap, fileName, prefix);
        if (root != null) {
            // The toast is posted through runOnUiThread because this scan callback is not
            // guaranteed to run on the main thread.
            MediaScannerConnection.scanFile(context, new String[]{root}, null, (path, uri) -> {
                Intent scanIntent = new Intent(stringDecrypt("", 89));
                scanIntent.setData(uri);
                context.sendBroadcast(scanIntent);
                DialogUtils.dismissDialog();
                runOnUiThread(() -> showToastMessage(root));
            });
        } else {
            DialogUtils.dismissDialog();
        }
    }

    /**
     * 显示保存的路径
     */
    void showToastMessage(String file) {
        // Shows the part of the saved path that follows the storage root, so the user sees a
        // shorter relative location.
        Toast.makeText(context, stringDecrypt("", 89) + DialogUtils.substringBetween(file, StorageUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * 解密字符串常量
     */
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x71);
            byte current = (byte) (bytes[0] ^ 0x54);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
