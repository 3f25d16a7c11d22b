/*
 * Lets the user pick a file, shows its resolved path, uploads the file as a FormRequest with one
 * file part, and displays a URL built from the server's reply, which a copy button puts on the
 * clipboard. initActivity registers the picker and routes button and toolbar clicks through
 * listener objects to the static dispatch methods. onUrlPicked writes the path into binding.path
 * and onSubmitClick reads that text back, so the text view is the only state carried from pick to
 * upload. The response callback fills binding.textview, which onCopyClick copies.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureUrlBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.io.File;

import network.ResponseCallback;
import upload.FormRequest;

@Inverse("")
public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding> {

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onUrlPicked(Uri uri) {
        String path;
        if (uri != null) {
            androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            path = StorageUtils.getPathFromUri(context, uri);
            // Only the path text is kept, not the Uri; submission rebuilds the File from this
            // text.
            binding.path.setText(path);
        }
    }

    private static void launchPicker(ActivityResultLauncher launcher, View me) {
        // The launch argument is the GetContent input, a MIME type filter.
        launcher.launch(stringDecrypt("", 0));
    }

    private void onSubmitClick(View v) {
        // An empty path shows a toast and sends no request.
        if (TextUtils.isEmpty(binding.path.getText())) {
            Toast.makeText(context, stringDecrypt("", 0), Toast.LENGTH_SHORT).show();
        } else {
            // The dialog opens before sending, and each callback dismisses it.
            DialogUtils.showLoadingDialog(context);
            FormRequest form = new FormRequest();
            form.url = stringDecrypt("", 0);
            String name = stringDecrypt("", 0);
            // The part's file name is the last path segment; the File itself is built from the
            // same text.
            final String path = new File(String.valueOf(binding.path.getText())).getName();
            File f = new File(String.valueOf(binding.path.getText()));
            FormRequest.FormItem item = new FormRequest.FormItem();
            item.name = name;
            item.fileName = path;
            item.file = f;
            form.parts.add(item);
            // The request runs asynchronously; the outcome reaches only onSuccess or onFailure.
            form.send().enqueue(new ResponseCallback() {

                // Decodes the single-byte marker stripped from the response
                public static String decryptShortString() {
                    try {
                        // Exactly one byte is decoded from two characters and XORed with 16, with
                        // no chaining to a previous byte as in stringDecrypt.
                        final char[] chars = "".toCharArray();
                        final byte[] bytes = new byte[1];
                        byte key = (byte) (16);
                        for (int i = 0; i < 1; i++) {
                            int pos = i * 2;
                            bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
                        }
                        bytes[0] = (byte) (bytes[0] ^ key);
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object o) {
                    // The cast assumes the response arrives as a String; the dialog is dismissed
                    // before the views change.
                    String response = (String) o;
                    DialogUtils.dismissDialog();
                    try {
                        // The root layout animates as the result text appears.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // Every occurrence of the decoded marker is removed before the URL is
                        // built. If buildUrl throws JsonSyntaxException, the text view keeps its
                        // old contents and the dialog is already gone.
                        binding.textview.setText(com.bramerel.vip.utils.ImageUrlBuilder.buildUrl(response.replace(decryptShortString(), "")));
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    // The exception text is shown in an alert, then the loading dialog is closed.
                    DialogUtils.showAlertDialog(context, "", e.toString());
                    DialogUtils.dismissDialog();
                }
            });
        }
    }

    private void onCopyClick(View v) {
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 0))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 0), String.valueOf(binding.textview.getText())));
        Toast.makeText(context, stringDecrypt("", 0), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex string and undoes the chained XOR applied to its bytes
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            // With key 0 this gives 0 ^ 28 = 28 as the per-byte key.
            byte xorKey = (byte) (key ^ 28);
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // Only the first byte is XORed with the fixed constant. Later bytes also fold in the
            // already decoded previous byte, so order matters.
            byte prev = (byte) (bytes[0] ^ 63);
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                bytes[j] = prev = (byte) (bytes[j] ^ xorKey ^ prev);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Input under two characters makes bytes[0] out of range, so it returns an empty
            // string.
            return "";
        }
    }

    // Entry points used by the listener dispatcher classes
    public static void dispatchSubmitClick(PictureUrlActivity activity, View view) {
        activity.onSubmitClick(view);
    }

    public static void dispatchUrlPicked(PictureUrlActivity activity, Uri uri) {
        activity.onUrlPicked(uri);
    }

    public static void dispatchLaunchPicker(ActivityResultLauncher launcher, View view) {
        launchPicker(launcher, view);
    }

    public static void dispatchCopyClick(PictureUrlActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void dispatchBackClick(PictureUrlActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 0);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0));
        binding.ctl.setSubtitle(stringDecrypt("", 0));
        binding.toolbar.setNavigationOnClickListener(new MenuClickListener2(this, 3));
        DialogUtils.setInsetsPadding(binding.linear, 10);
        // Registration must happen during creation, before the activity is started.
        ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultDispatcher2(this, 4));
        binding.button1.setOnClickListener(new LauncherClickDispatcher(pick, 2));
        binding.button2.setOnClickListener(new com.google.android.material.sidesheet.SubmitFillDownloadsClickListener(this, 7));
        binding.copy.setOnClickListener(new ClickDispatcher(this, 8));
    }
}
