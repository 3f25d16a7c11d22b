/*
 * Queries a remote lookup for the entered text and lays out the reply: queryIdiom checks the
 * input, sends it with a header whose value is the WebView default user agent, cuts a JSON object
 * out of the text response and spreads seven of its fields across the result text views. An empty
 * query puts an error on the input layout, and the TextWatcher added in initActivity switches that
 * error off as soon as the text is about to change. Two decoders are used here: stringDecrypt
 * builds labels and request parts, and the callback's own decryptText builds the markers and field
 * keys used while parsing.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityIdiomBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.HashMap;

import callback.ResponseCallback;
import http.RequestBuilder;

@Inverse("")
public class IdiomActivity extends BaseActivity<ActivityIdiomBinding>{
    private void goBack(View v) {
        onBackPressed();
    }
    private void queryIdiom(View v) {
        if(TextUtils.isEmpty(binding.textInputEditText.getText())) {
            // An empty query marks the input layout with an error instead of sending anything.
            binding.textInputLayout.setError(stringDecrypt("",114));
            binding.textInputLayout.setErrorEnabled(true);
        }else {
            // A request goes out only when AppUtils.isVpnActive() returns false; otherwise the
            // click does nothing and gives no feedback.
            if(!AppUtils.isVpnActive()) {
                RequestBuilder builder = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
                builder.query = stringDecrypt("",114) + binding.textInputEditText.getText();
                // The header value is the platform WebView's default user agent for this context.
                builder.setHeader(stringDecrypt("",114),WebSettings.getDefaultUserAgent(context));
                builder.build().enqueue(new ResponseCallback(){

                    // Uses the same pair-to-byte parsing and chained XOR as stringDecrypt, but the
                    // constant is fixed at 14 (0x0E) instead of being derived from a key, and the
                    // first byte is XORed with 64 (0x40). Raw 0x50, 0x01 give 0x10, then 0x10 ^
                    // 0x01 ^ 0x0E = 0x1F. Any exception yields an empty string.
                    public static String decryptText(String input) {
                        try {
                            // Parsing
                            int len = input.length() / 2;
                            final char[] dataChars = input.toCharArray();
                            final byte[] dataBytes = new byte[len];
                            for (int i = 0; i < len; i++) {
                                final int p = i * 2;
                                final int k = ("".indexOf(dataChars[p]) << 4) | "".indexOf(dataChars[p + 1]);
                                dataBytes[i] = (byte) k;
                            }

                            // Decryption
                            byte cK = (byte) 14;

                            byte xR = (byte) (dataBytes[0] ^ 64);
                            dataBytes[0] = xR;

                            for (int i = 1; i < len; i++) {
                                xR = (byte) (xR ^ dataBytes[i] ^ cK);
                                dataBytes[i] = xR;
                            }


                            //Decoding
                            String decodedString = new String(dataBytes, "");
                            return decodedString;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }


                    @Override
                    public final void onSuccess(Object o) {
                        String p1 = (String) o;
                        DialogUtils.dismissDialog();
                        try {
                            // The result layout is shown before parsing, so when the JSON is
                            // malformed it stays visible with whatever the text views already
                            // held.
                            TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                            binding.layout.setVisibility(View.VISIBLE);
                            Gson g = new Gson();
                            // Takes the text between two markers, appends a suffix, and parses the
                            // result as a JSON object into a HashMap typed by ResultTypeToken.
                            // Only JsonSyntaxException is caught below.
                            HashMap<String, Object> result = g.fromJson(
                                    DialogUtils.substringBetween(p1,decryptText(""),decryptText("")).concat(decryptText("")), new ResultTypeToken().getType());
                            // String.valueOf turns a missing key into the text "null" instead of
                            // throwing. Gson maps JSON numbers read into Object to Double, so
                            // whole numbers display with a trailing ".0".
                            binding.textview1.setText(String.valueOf(result.get(decryptText(""))).trim());
                            binding.textview2.setText(String.valueOf(result.get(decryptText(""))).trim());
                            binding.textview3.setText(String.valueOf(result.get(decryptText(""))).trim());
                            binding.textview4.setText(String.valueOf(result.get(decryptText(""))).trim());
                            binding.textview5.setText(String.valueOf(result.get(decryptText(""))).trim());
                            binding.textview6.setText(String.valueOf(result.get(decryptText(""))).trim());
                            binding.textview7.setText(String.valueOf(result.get(decryptText(""))).trim());
                        }catch(JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onError(Exception p1) {
                        // Errors only close the dialog; nothing is shown to the user, and any
                        // earlier result stays on screen.
                        DialogUtils.dismissDialog();
                    }
                });
            }
        }
    }
    /**
     * Uses the scheme of decryptText, but the constant comes from the key. For key 114 the
     * constant is 114 ^ 103 = 21 (0x15) and the first byte is XORed with 96 (0x60), so raw 0x61,
     * 0x20 give 0x01, then 0x01 ^ 0x20 ^ 0x15 = 0x34. An odd trailing character is ignored, and
     * any exception yields an empty string.
     */
    public static String stringDecrypt(String data, int key) {
        try {
            // Parsing
            int len = data.length() / 2;
            final char[] dataChars = data.toCharArray();
            final byte[] dataBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                final int p = i * 2;
                final int k = ("".indexOf(dataChars[p]) << 4) | "".indexOf(dataChars[p + 1]);
                dataBytes[i] = (byte) k;
            }

            // Decryption
            byte cK = (byte) (key ^ 103);

            byte xR = (byte) (dataBytes[0] ^ 96);
            dataBytes[0] = xR;

            for (int i = 1; i < len; i++) {
                xR = (byte) (xR ^ dataBytes[i] ^ cK);
                dataBytes[i] = xR;
            }


            //Decoding
            String decodedString = new String(dataBytes, "");
            return decodedString;
        }catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static bridges let the click listener classes reach the private handlers, passing the
     * clicked view unchanged.
     */
    public static void onQueryClick(IdiomActivity activity, View param1){activity.queryIdiom(param1);}

    public static void onBackClick(IdiomActivity activity, View param1){activity.goBack(param1);}


    @Override
    public String getPageName() {
        return stringDecrypt("",114);
    }
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Same bar setup as IdCardActivity: uiMode 33 gets light icons and every other mode gets
        // dark ones. The watcher disables the error in beforeTextChanged, so any edit clears it,
        // including deleting text. After that, the fab gets its click listener.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init(); setSupportActionBar(binding.toolbar); binding.ctl.setTitle(stringDecrypt("",114) );binding.ctl.setSubtitle(stringDecrypt("",114));binding.toolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.BackDownloadsDismissClickListener(this, 4)); DialogUtils.setInsetsPadding(binding.linear,10); binding.textInputEditText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                binding.textInputLayout.setErrorEnabled(false);
                            }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {}
                            @Override
                            public void afterTextChanged(Editable s) {}
                        }); binding.fab.setOnClickListener(new ViewClickDispatcher(this,2));
    }
}
