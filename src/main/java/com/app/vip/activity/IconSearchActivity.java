/*
 * Runs a paged keyword search: the keyboard search action, pull-to-refresh and load-more each
 * build the same form request from the text field and the page counter ye, then enqueue it. The
 * keyboard search and refresh reset ye to 1 and pass the reply to IconSearchActivity$2 and
 * IconSearchActivity$1. Load-more raises ye first, appends the parsed page to listmap and tells
 * the list adapter about only the new rows, and it lowers ye again on failure. The URL, the fixed
 * header names and values, the parameter names and the labels all come from stringDecrypt.
 * Listeners are attached in initActivity, so no request starts before it runs.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityIconSearchBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.ResponseCallback;

@Inverse("")
public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {
    /**
     * Items gathered across pages; load-more appends each page here and works out the adapter
     * insert position from this list's size.
     */
    java.util.ArrayList<java.util.HashMap<String, Object>> listmap = new java.util.ArrayList<>();
    /**
     * Holds only the most recent page parsed by load-more; its size is the number of rows reported
     * as inserted.
     */
    private java.util.ArrayList<java.util.HashMap<String, Object>> listmap1 = new java.util.ArrayList<>();
    /**
     * Page number sent with every request. It is 1 after a refresh or keyboard search and is
     * raised before load-more; if load-more fails it is lowered back, so on page 3 a failed
     * load-more sends 4 and returns ye to 3.
     */
    private int ye = 1;

    /**
     * Reads the input as pairs of characters, looks each one up in a fixed alphabet, and joins
     * them as high and low nibbles into one byte. The first byte is XORed with a constant, and
     * each later byte is XORed with the previous decoded byte and a key taken from fl. Any
     * exception is printed and an empty string is returned instead of null.
     */
    public static String stringDecrypt(String input, int fl) {
        try {
            // Integer division drops a trailing unpaired character.
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; ++i) {
                int msb = "".indexOf(chars[i * 2]) << 4;
                int lsb = "".indexOf(chars[i * 2 + 1]);
                buffer[i] = (byte)(lsb | msb);
            }
            // The key depends only on fl, and every call in this class passes 67, so they all
            // share one key.
            byte k = (byte)(fl ^ 0xb);
            byte b = (byte)(buffer[0] ^ 0x44);
            buffer[0] = b;
            // Chaining makes each byte depend on every byte before it, so decoding must run in
            // order from the start.
            for (int i = 1; i < len; ++i) {
                b = (byte)(b ^ buffer[i] ^ k);
                buffer[i] = b;
            }
            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    void onBackClick(android.view.View v) {
        onBackPressed();
    }

    /**
     * Starts over from page 1 with the current text; unlike the keyboard search, it does not check
     * whether the text is empty.
     */
    public void onRefresh(RefreshLayout iconData) {
        this.ye = 1;
        WallpaperApi.FormRequest formRequest = new WallpaperApi.FormRequest();
        formRequest.url = stringDecrypt("", 67);
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        // The user agent header is read from the WebView default for this context each time a
        // request is built.
        formRequest.addHeader(stringDecrypt("", 67), android.webkit.WebSettings.getDefaultUserAgent(this.context));
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addParam(stringDecrypt("", 67), java.lang.String.valueOf(this.binding.textInputEditText.getText()));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        // The page parameter carries ye, which was just reset to 1.
        formRequest.addParam(stringDecrypt("", 67), java.lang.String.valueOf(this.ye));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.build().enqueue(new IconSearchActivity$1(this));
    }

    public void onLoadMore(RefreshLayout iconData) {
        // Raised before the request so that it asks for the next page; onFailure below undoes
        // this.
        this.ye++;
        WallpaperApi.FormRequest formRequest = new WallpaperApi.FormRequest();
        formRequest.url = stringDecrypt("", 67);
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addHeader(stringDecrypt("", 67), android.webkit.WebSettings.getDefaultUserAgent(this.context));
        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addParam(stringDecrypt("", 67), java.lang.String.valueOf(this.binding.textInputEditText.getText()));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addParam(stringDecrypt("", 67), java.lang.String.valueOf(this.ye));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
        formRequest.build().enqueue(new ResponseCallback() {
            // Uses the same pair and nibble decoding as stringDecrypt, but with a fixed key and a
            // different first-byte constant, so the same input decodes differently here.
            private String decryptLoadMoreKey(String input) {
                try {
                    int len = input.length() / 2;
                    char[] chars = input.toCharArray();
                    byte[] buffer = new byte[len];
                    for (int i = 0; i < len; ++i) {
                        int msb = "".indexOf(chars[i * 2]) << 4;
                        int lsb = "".indexOf(chars[i * 2 + 1]);
                        buffer[i] = (byte)(lsb | msb);
                    }
                    byte k = (byte) 97;
                    byte b = (byte)(buffer[0] ^ 0x3d);
                    buffer[0] = b;
                    for (int i = 1; i < len; ++i) {
                        b = (byte)(b ^ buffer[i] ^ k);
                        buffer[i] = b;
                    }
                    return new String(buffer, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onSuccess(Object obj) {
                String str = (String) obj;
                // The footer is marked finished and successful before parsing, so a reply that
                // fails to parse still ends the loading state.
                IconSearchActivity.this.binding.srl.finishLoadMore(true);
                try {
                    // Parses the reply as a map and reads one key, then serializes that value and
                    // parses it as a map to read a second key. It serializes once more and parses
                    // the result as a list of maps. If a key is missing, a NullPointerException is
                    // thrown before listmap changes, and the catch prints it.
                    IconSearchActivity.this.listmap1 = (java.util.ArrayList) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(((java.util.HashMap) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(((java.util.HashMap) new com.google.gson.Gson().fromJson(str, new com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>>() {
                    }.getType())).get(decryptLoadMoreKey(""))), new com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>>() {
                    }.getType())).get(decryptLoadMoreKey(""))), new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.util.HashMap<String, Object>>>() {
                    }.getType());
                    IconSearchActivity.this.listmap.addAll(IconSearchActivity.this.listmap1);
                    androidx.transition.TransitionManager.beginDelayedTransition(IconSearchActivity.this.binding.rv, new androidx.transition.AutoTransition());
                    // The insert start is the new size minus the page size; with 20 rows already
                    // shown and a page of 10, it reports 10 rows starting at position 20.
                    Objects.requireNonNull(IconSearchActivity.this.binding.rv.getAdapter()).notifyItemRangeInserted(IconSearchActivity.this.listmap.size() - IconSearchActivity.this.listmap1.size(), IconSearchActivity.this.listmap1.size());
                } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception exc) {
                // The footer is marked as failed, and the page number goes back so that the next
                // load-more asks for the same page again.
                IconSearchActivity.this.binding.srl.finishLoadMore(false);
                IconSearchActivity.this.ye--;
            }
        });
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 67);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Makes the system bars transparent and keeps the toolbar clear of the status bar; dark
        // bar icons are used unless uiMode equals 33.
        com.gyf.immersionbar.ImmersionBar.with(this).transparentBar().titleBar(this.binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(this.binding.toolbar);
        this.binding.ctl.setTitle(stringDecrypt("", 67));
        this.binding.ctl.setSubtitle(stringDecrypt("", 67));
        this.binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        DialogUtils.setInsetsPadding(this.binding.rv, 10);
        // A very large view cache keeps off-screen item views instead of binding them again when
        // they scroll back into view.
        this.binding.rv.setItemViewCacheSize(9999);
        this.binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any edit clears an error shown earlier for an empty search.
                IconSearchActivity.this.binding.textInputLayout.setErrorEnabled(false);
            }
        });
        this.binding.textInputEditText.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled and consumed by returning true; other actions
                // return false so default handling still applies.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text shows an error on the input layout and sends no request.
                    if (!android.text.TextUtils.isEmpty(String.valueOf(IconSearchActivity.this.binding.textInputEditText.getText()))) {
                        // The loading dialog is shown before the first page is requested.
                        DialogUtils.showLoadingDialog(IconSearchActivity.this.context);
                        IconSearchActivity.this.ye = 1;
                        WallpaperApi.FormRequest formRequest = new WallpaperApi.FormRequest();
                        formRequest.url = stringDecrypt("", 67);
                        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.addHeader(stringDecrypt("", 67), android.webkit.WebSettings.getDefaultUserAgent(IconSearchActivity.this.context));
                        formRequest.addHeader(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.addParam(stringDecrypt("", 67), java.lang.String.valueOf(IconSearchActivity.this.binding.textInputEditText.getText()));
                        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.addParam(stringDecrypt("", 67), java.lang.String.valueOf(IconSearchActivity.this.ye));
                        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.addParam(stringDecrypt("", 67), stringDecrypt("", 67));
                        formRequest.build().enqueue(new IconSearchActivity$2(IconSearchActivity.this));
                    } else {
                        IconSearchActivity.this.binding.textInputLayout.setErrorEnabled(true);
                        IconSearchActivity.this.binding.textInputLayout.setError(stringDecrypt("", 67));
                    }
                    return true;
                }
                return false;
            }
        });
        // Pull gestures are routed to onRefresh and onLoadMore, which share ye with the keyboard
        // search.
        this.binding.srl.setOnRefreshListener(this::onRefresh);
        this.binding.srl.setOnLoadMoreListener(this::onLoadMore);
    }
}
