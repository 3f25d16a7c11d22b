/*
 * Hosts an AgentWeb browser inside the layout's linear container and ties it to the toolbar, the
 * floating button and a download manager. Page callbacks keep the toolbar's title and subtitle in
 * step with the loaded page. Long-pressing an image, or a download started by the page, opens a
 * two-button dialog whose buttons are wired only once it is shown; they copy the link or hand it
 * to Aria for download. The floating button opens a content picker, uploads the chosen file
 * through a WallpaperApi form request and loads the returned text, after a fixed prefix, into the
 * same web view. The shared mAgentWeb field is assigned in initActivity, and every callback reads
 * it afterwards.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.arialyy.aria.core.Aria;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivitySearchPictureBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.selbenor.vip.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

@Inverse("")
public class SearchPictureActivity extends BaseActivity<ActivitySearchPictureBinding> {
    private AgentWeb mAgentWeb;
    /**
     * Runs on the UI thread after initActivity has returned, so mAgentWeb is already assigned when
     * a title arrives.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.toolbar.setTitle(title);
            // The subtitle is read from the hosted web view rather than the title argument, so it
            // shows the current URL of the page that reported the title.
            binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
        }
    };
    /**
     * Both overrides are left empty, so page starts and resource loads trigger nothing in this
     * activity.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onLoadResource(WebView view, String url) {

        }
    };

    @Override
    public String getPageName() {
        return stringDecrypt("", 51);
    }

    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21).init();
        // Placeholder title and subtitle shown until the first page reports its own title.
        binding.toolbar.setTitle(stringDecrypt("", 51));
        binding.toolbar.setSubtitle(stringDecrypt("", 51));
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's up arrow finishes the activity at once, unlike the back press below, which
        // first steps back through page history.
        binding.toolbar.setNavigationOnClickListener(this::finishActivity);
        DialogUtils.setInsetsPadding(binding.linear, 0);
        // The floating button's margins are recomputed whenever window insets change, so it stays
        // clear of the system bars.
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyFabInsets);
        // The indicator takes the theme's colorPrimary, falling back to the search_indicator
        // colour. go(null) builds the browser with no start URL, so nothing loads until an upload
        // succeeds.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator(MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, R.color.search_indicator)).setWebChromeClient(mWebChromeClient).setWebViewClient(mWebViewClient).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).interceptUnkownUrl().createAgentWeb().ready().go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // The dialog is created with null listeners and its buttons are wired in the show
        // listener, because AlertDialog.getButton returns null until the dialog has been shown.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 51), null).setNegativeButton(stringDecrypt("", 51), null).create();
            dialog.setTitle(stringDecrypt("", 51));
            dialog.setMessage(url);
            dialog.setOnShowListener(dialogInterface -> bindDialogListeners(dialog, url, dialogInterface));
            dialog.show();
        });
        // Only image hits consume the long press by returning true. Any other hit returns false,
        // so the web view's own long-press handling still runs.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(v -> {
            WebView.HitTestResult result = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
            if ((result.getType() == WebView.HitTestResult.IMAGE_TYPE) || (result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                String url = result.getExtra();
                final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setNegativeButton(stringDecrypt("", 51), null).setPositiveButton(stringDecrypt("", 51), null).create();
                dialog.setTitle(stringDecrypt("", 51));
                dialog.setMessage(url);
                dialog.setOnShowListener(dialogInterface -> bindDownloadDialogListeners(dialog, url, dialogInterface));
                dialog.show();
                return true;
            }
            return false;
        });
        // The Activity Result API requires registration before the activity is started, so this
        // must stay in setup rather than move into the click handler.
        final ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::uploadSelectedFile);
        binding.fab.setOnClickListener(v -> launchPicker(activityResultLauncher, v));
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // back() navigates the page history when it can. The activity closes only when there is
        // nothing left to go back to.
        if (!mAgentWeb.back()) {
            supportFinishAfterTransition();
        }
    }

    void finishActivity(View v) {
        finish();
    }

    /**
     * Every side gets 20dp, and the bottom also adds the system window inset. For example, at
     * density 2.0 with a 48px bottom inset, the margins are 40px on three sides and 88px at the
     * bottom.
     */
    private WindowInsetsCompat applyFabInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialState) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(((int) ViewUtils.dpToPx(context, 20)), ((int) ViewUtils.dpToPx(context, 20)), ((int) ViewUtils.dpToPx(context, 20)), insets.getSystemWindowInsetBottom() + ((int) ViewUtils.dpToPx(context, 20)));
        return insets;
    }

    /**
     * Used for the long-press image dialog, where the positive button downloads the image and the
     * negative button copies its URL.
     */
    void bindDownloadDialogListeners(AlertDialog dialog, final String path, DialogInterface dialogInterface) {
        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button buttonNeutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        buttonPositive.setOnClickListener(v -> dismissAndDownload(dialog, path, v));
        buttonNegative.setOnClickListener(v -> dismissAndCopyLink(dialog, path, v));
    }

    void dismissAndDownload(AlertDialog dialog, String path, View view) {
        dialog.dismiss();
        // The download is deferred into StorageUtils.runWithPermission's callback, which passes in
        // the activity.
        StorageUtils.runWithPermission(this, activity -> startDownloadWithSnackbar(path, activity));
    }

    static void ignoreClick(View view) {

    }

    void startDownloadWithSnackbar(String url, Activity activity) {
        // The file name joins the download directory, the separator, a decoded prefix, the current
        // time in a decoded date pattern and a decoded suffix. The source URL is stored as the
        // task's extend field.
        Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url).setFilePath(StorageUtils.getDownloadDir() + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("", 51) + new SimpleDateFormat(stringDecrypt("", 51)).format(new Date()) + stringDecrypt("", 51)).create();
        final Snackbar snackBar = Snackbar.make(binding.getRoot(), stringDecrypt("", 51), Snackbar.LENGTH_LONG);
        // Anchoring to the floating button makes the snackbar appear above it instead of covering
        // it.
        snackBar.setAnchorView(binding.fab);
        snackBar.setAction(stringDecrypt("", 51), this::openDownloadPage);
        snackBar.show();
    }

    /**
     * Used for the page-download dialog: the negative button copies the URL to the clipboard.
     */
    public void bindDialogListeners(AlertDialog dialog, final String info, DialogInterface dialogInterface) {
        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        buttonPositive.setOnClickListener(SearchPictureActivity::ignoreClick);
        buttonNegative.setOnClickListener(v -> dismissAndCopyText(dialog, info, v));
    }

    private static void launchPicker(ActivityResultLauncher<String> launcher, View view) {
        // GetContent takes a MIME type as its input, so the decoded string filters which files the
        // picker offers.
        launcher.launch(stringDecrypt("", 51));
    }

    void openDownloadPage(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void uploadSelectedFile(Uri result) {
        // GetContent delivers null when the picker is cancelled, in which case no loading dialog
        // is shown and nothing is sent.
        if (result != null) {
            DialogUtils.showLoadingDialog(context);
            WallpaperApi.FormRequest formRequest = new WallpaperApi.FormRequest();
            formRequest.action = stringDecrypt("", 51);
            String key = stringDecrypt("", 51);
            // The same Uri is resolved to a filesystem path twice, once for the part's file name
            // and once for the File itself.
            String filename = new File(StorageUtils.getPathFromUri(context, result)).getName();
            File file = new File(StorageUtils.getPathFromUri(context, result));
            WallpaperApi.FormRequest.FormPart formPart = new WallpaperApi.FormRequest.FormPart();
            formPart.key = key;
            formPart.filename = filename;
            formPart.file = file;
            formRequest.parts.add(formPart);
            // The loading dialog opened above is dismissed in both onSuccess and onError, so a
            // failed upload does not leave it on screen.
            formRequest.build().enqueue(new SearchResponses.MusicSearchHost() {
                @Override
                public void onSuccess(Object response) {
                    // The cast assumes the request reports its reply as a String, and it throws
                    // otherwise.
                    String value = (String) response;
                    DialogUtils.dismissDialog();
                    WebView webView = mAgentWeb.getWebCreator().getWebView();
                    // Decodes the obfuscated prefix that is prepended to the response
                    String prefix;
                    try {
                        char[] hexChars = "".toCharArray();
                        byte[] bytes = new byte[78];
                        for (int i = 0; i < 78; i++) {
                            bytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
                        }
                        bytes[0] = (byte) (bytes[0] ^ 0x62);
                        // Each byte is XORed with the already-decoded byte before it, so the loop
                        // must run upward from index 1.
                        for (int i = 1; i < 78; i++) {
                            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
                        }
                        prefix = new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        prefix = "";
                    }
                    // Opening the combined URL triggers onReceivedTitle, which then updates the
                    // toolbar for the result page.
                    webView.loadUrl(prefix + value);
                }

                @Override
                public void onError(Exception error) {
                    DialogUtils.dismissDialog();
                }
            });
        }
    }

    public void dismissAndCopyLink(AlertDialog dialog, String info, View view) {
        dialog.dismiss();
        // The clipboard service is fetched through the shared context here, while
        // dismissAndCopyText asks the activity itself. Both write the same kind of plain-text
        // clip.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 51));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 51), info));
        Toast.makeText(context, stringDecrypt("", 51), Toast.LENGTH_SHORT).show();
    }

    void dismissAndCopyText(AlertDialog dialog, String info, View view) {
        dialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(stringDecrypt("", 51));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 51), info));
        Toast.makeText(context, stringDecrypt("", 51), Toast.LENGTH_SHORT).show();
    }
// Decodes a hex string whose bytes are XOR-chained with the given key
public static String stringDecrypt(String content , int key) {
  try{
    // Two characters encode one byte, so integer division drops any trailing odd character.
    int _byteLength = content.length() / 2;
    char[] hex2char = content.toCharArray();
    byte[] _bytes = new byte[_byteLength];
    for(int i = 0; i < _byteLength; i++) {
      // The first character of each pair supplies the high four bits and the second the low four.
      _bytes[i] = (byte) (((("".indexOf(hex2char[i * 2])) << 4) | "".indexOf(hex2char[i * 2 + 1])));
    }
    // For the key 51 used throughout, 0x27 ^ 0x33 gives 0x14. That value is mixed into every byte
    // after the first.
    byte canInsert = (byte) (0x27 ^ key);
    // The first byte is XORed only with 0x70, without the key-derived value.
    _bytes[0] = (byte) ((_bytes[0]) ^ 0x70);
    for(int i = 1; i < _byteLength; i++) {
      // The chain uses the previous byte after it has been decoded, so the bytes must be processed
      // strictly in order.
      _bytes[i] = (byte) ((_bytes[i] ^ _bytes[i - 1]) ^ canInsert);
    }
    return new String(_bytes, "");
  }catch (Exception e) {
    // Any exception is printed and swallowed, so callers get a String rather than an exception.
    e.printStackTrace();
  }
  return "";
}

}
