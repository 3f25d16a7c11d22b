/*
 * Shows a web page inside the activity layout through AgentWeb and handles downloads the page
 * starts. initActivity styles the bars and background, loads a URL taken from the launching
 * Intent, applies zoom settings when the second extra is present, and installs a download
 * listener. That listener opens a three-button dialog: queue an Aria download and open
 * DownActivity, hand the URL to another app, or copy it. A switch list is shown and hidden by
 * animating between iconCard and switchCard. Click handlers reach private instance methods through
 * static wrappers that take the activity.
 */
package com.app.vip.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.adapter.SwitchListAdapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityBrowserBinding;
import com.dorsalio.vip.service.db.ThemeDrawables;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.RoundedDialogHelper;
import com.bramerel.vip.utils.StorageUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {

    /**
     * Created once in initActivity; the download listener and zoom settings reach the WebView
     * through its WebCreator.
     */
    public AgentWeb mAgentWeb;
    /**
     * These three blank static finals get their single assignment in the static initializer at the
     * end of the class, from stringDecrypt.
     */
    public static final String IMAGE ;
    public static final String WANG_ZHI;
    public static final String URL;

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

    };

    /**
     * Copies each page title reported by the WebView into the toolbar title view.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.title.setText(title);
        }


    };


    @Override
    public String getPageName() {
        // Page name comes from stringDecrypt with the same key, 51, used at every call site.
        return stringDecrypt("", 51);
    }

    @Override
    public void initActivity(Bundle mBundle) {
        // Dark status-bar font and dark navigation icons are used whenever uiMode is anything
        // other than 33.
        boolean isBlack = getResources().getConfiguration().uiMode != 33;
        ImmersionBar.with(this)
                .transparentBar()
                .titleBarMarginTop(binding.appBarLayout)
                .statusBarDarkFont(isBlack)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        // 应用背景到根视图
        Drawable background = ThemeDrawables.createBackground(context);
        binding.activityMain.setBackground(background);


        binding.back.setOnClickListener(view -> goBack(this, view));
        DialogUtils.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);
        String webUrl = getIntent().getStringExtra(stringDecrypt("", 51));
        String webUrl2 = getIntent().getStringExtra(stringDecrypt("", 51));

        // The WebView is attached to binding.scroll at full size, blocks opening other pages, and
        // loads webUrl, falling back to webUrl2 only when webUrl is null.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.activity_link_color))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(webUrl != null ? webUrl : webUrl2);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Zoom and overview settings apply only when the second extra is present: pinch zoom
        // without on-screen buttons, wide viewport fitted to the screen, and an initial scale of
        // 1.
        if (webUrl2 != null) {
            mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true); // 启用缩放控件
            mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false); // 如果你想要完全启用 Zoom 功能，但不显示缩放控件。
            mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
            mAgentWeb.getWebCreator().getWebView().setInitialScale(1);
        }
        // Each download the page triggers opens a fresh dialog; the URL, user agent, disposition
        // and MIME type come straight from the WebView callback.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            RoundedDialogHelper helper = new RoundedDialogHelper(BrowserActivity.this);
            String title = stringDecrypt("", 51);
            TextView alertTitle = helper.binding.alertTitle;
            if (alertTitle != null) {
                alertTitle.setVisibility(View.VISIBLE);
                alertTitle.setText(title);
            }

            // Positive action: close the dialog, then inside the StorageUtils.runWithPermission
            // callback create the Aria task and open DownActivity to show it.
            helper.setPositiveButton(null, dialog -> {

                dialog.dismiss();

                StorageUtils.runWithPermission(BrowserActivity.this, grantedActivity -> {
                    // The saved file goes to the storage root plus a separator, a fixed decrypted
                    // segment and the cleaned file name from decodeFileName; the extend field
                    // carries an Intent extra along with the task.
                    Aria.download(context)
                            .load(url) // 读取下载地址
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setExtendField(getIntent().getStringExtra(stringDecrypt("", 51)))
                            .setFilePath(StorageUtils.getRootPath() +
                                    StorageUtils.ImageFormat.SEPARATOR +
                                    stringDecrypt("", 51) +
                                    decodeFileName(URLUtil.guessFileName(url, contentDisposition, mimetype)))
                            .create();
                    startActivity(new Intent(context, DownActivity.class));
                });
            });
            // Negative action hands the URL to openExternalUrl, which closes the dialog before
            // starting the Intent.
            helper.setNegativeButton(null, dialog -> openExternalUrl(this, url, dialog));
            helper.setNeutralButton(dialog -> {
                dialog.dismiss();
                // 复制下载地址
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 51));
                ClipData clip = ClipData.newPlainText(stringDecrypt("", 51), url);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, stringDecrypt("", 51), Toast.LENGTH_SHORT).show();
            });

            helper.showWarningItems();
            Dialog dialogwindow = helper.dialog;
            dialogwindow.show();
            // Width is only resized on API 30 and up, because getCurrentWindowMetrics exists only
            // there; for a 1080 px window the dialog becomes 1080 * 8 / 10 = 864 px wide with
            // wrapped height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                int width = getWindowManager().getCurrentWindowMetrics().getBounds().width();
                int dialogWidth = width * 8 / 10;
                // 设置窗口宽度和高度
                dialogwindow.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        // 切换列表数据
        String[] text = {stringDecrypt("", 51), stringDecrypt("", 51), stringDecrypt("", 51)};
        // The loop indexes this array with text.length, so both arrays must keep the same length
        // or list[i] throws.
        String[] list = {"",
                "",
                ""};
        ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();
        for (int i = 0; i < text.length; i++) {
            // Each row map holds a label from text and the value from list at the same index,
            // under two decrypted keys the adapter reads.
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 51), text[i]);
            item.put(stringDecrypt("", 51), list[i]);
            listItems.add(item);
        }

        // Use the listener interface in the adapter
        SwitchListAdapter adapter = new SwitchListAdapter(listItems);
        adapter.setOnItemClickListener((v, item, position) -> onSwitchItemClick(this, text, v, item, position));
        binding.switchRv.setAdapter(adapter);
        //监听事件
        binding.switchLayout.setOnClickListener(view -> hideSwitchLayout(this, view));
        binding.iconCard.setOnClickListener(view -> showSwitchLayout(this, view));
        initData();
    }

    private void initData() {

    }

    /**
     * Turns the name guessed by URLUtil into a plain file name. For example "a%2Fb%5Cc.apk"
     * decodes to "a/b\c.apk" and keeps only "c.apk".
     */
    private static String decodeFileName(String fileName) {
        String decoded;
        try {
            // The one-argument decode uses the platform default charset and throws
            // IllegalArgumentException on a malformed escape such as a trailing "%"; the raw name
            // is then used instead.
            decoded = URLDecoder.decode(fileName);
        } catch (IllegalArgumentException e) {
            decoded = fileName;
        }
        // Keeps only the text after the last "/" or "\"; when neither occurs, lastIndexOf gives -1
        // and the whole string is kept.
        decoded = decoded.substring(Math.max(decoded.lastIndexOf('/'), decoded.lastIndexOf('\\')) + 1);
        // If stripping leaves nothing, "." or "..", as with "dir%2F" which decodes to "dir/", the
        // original undecoded name is returned instead.
        if (decoded.isEmpty() || decoded.equals(".") || decoded.equals("..")) {
            return fileName;
        }
        return decoded;
    }

    //显示切换布局
    private void showSwitch(View view){
        binding.switchLayout.setVisibility(View.VISIBLE);
        // Opening animates from iconCard to switchCard; handleSwitchItemClick and hideSwitch run
        // the same transform in reverse.
        DialogUtils.animateContainerTransform(binding.getRoot(),binding.iconCard,binding.switchCard);
    }
    public static void showSwitchLayout(BrowserActivity activity,View view){activity.showSwitch(view);}

    private void handleSwitchItemClick(String[] list, View v, HashMap item, int position) {
        // Choosing an item closes the switch panel the same way hideSwitch does.
        binding.switchLayout.setVisibility(View.INVISIBLE);
        DialogUtils.animateContainerTransform(binding.getRoot(),binding.switchCard,binding.iconCard);
        list[0].equals(item.get(stringDecrypt("", 51)));
        list[1].equals(item.get(stringDecrypt("", 51)));
    }
    public static void onSwitchItemClick(BrowserActivity activity,String[] list, View v, HashMap item, int position) { activity.handleSwitchItemClick(list,v,item,position);}

    //关闭切换布局
    private void hideSwitch(View view){
        binding.switchLayout.setVisibility(View.INVISIBLE);
        DialogUtils.animateContainerTransform(binding.getRoot(),binding.switchCard,binding.iconCard);

    }
    public static void hideSwitchLayout(BrowserActivity activity,View view){activity.hideSwitch(view);}
    private void backClick(View view){
        onBackPressed();
    }

    public static void goBack(BrowserActivity activity, View view) {activity.backClick(view);    }

    /**
     * 尝试通过外部应用打开链接
     *
     * @param url    要打开的链接
     * @param dialog 对话框
     */
    private void openInExternalApp(String url,AlertDialog dialog) {
        // The dialog is closed before the launch, so it stays closed even if no app accepts the
        // Intent.
        dialog.dismiss();
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 51));
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }public static void openExternalUrl(BrowserActivity activity, String url,AlertDialog dialog ) {        activity.openInExternalApp(url,dialog);    }

    // 字符串解密
    public static String stringDecrypt(String encryptedStr, int key) {
        try {
            // Each output byte comes from two input characters, so an odd trailing character is
            // ignored.
            int encryptedLength = encryptedStr.length() / 2;
            char[] encryptedCharArray = encryptedStr.toCharArray();
            byte[] encryptedByteArray = new byte[encryptedLength];
            for (int index = 0; index < encryptedLength; index++) {
                // The position of each character in the lookup string gives one 4-bit value; the
                // first of a pair becomes the high nibble, the second the low nibble.
                encryptedByteArray[index] = (byte) ((("").indexOf(encryptedCharArray[index * 2]) << 4) | ("").indexOf(encryptedCharArray[index * 2 + 1]));
            }
            // With key 51 the byte key is 0x33 ^ 0x14 = 0x27.
            byte keyByte = (byte) (key ^ 0x14);
            encryptedByteArray[0] = (byte) (encryptedByteArray[0] ^ 0x2e);
            // Each byte is XORed with the byte before it, which the loop has already decoded in
            // place, and with the key byte, so the order of decoding matters.
            for (int index = 1; index < encryptedLength; index++) {
                encryptedByteArray[index] = (byte) (encryptedByteArray[index] ^ encryptedByteArray[index - 1] ^ keyByte);
            }
            return new String(encryptedByteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    static{IMAGE= stringDecrypt("", 51);
// Runs once at class initialization, before any code reads WANG_ZHI or URL.
WANG_ZHI= stringDecrypt("", 51);
URL= stringDecrypt("", 51);
;}
}
