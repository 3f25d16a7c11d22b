/*
 * Looks up where a phone number is registered by appending the typed number to a request URL and
 * showing the returned fields as text. A query button validates the input and enqueues the
 * request. Its callback unwraps a nested JSON object and joins five labelled values into one text
 * view. Separate buttons clear the input and result, or copy the result text to the clipboard.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPhoneAttributionBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

import callback.ResponseCallback;

@Inverse("手机号归属地查询")
public class PhoneAttributionActivity extends BaseActivity<ActivityPhoneAttributionBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 10);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 10));
        binding.ctl.setSubtitle(stringDecrypt("", 10));
        // The toolbar's navigation arrow is routed through onBackClicked, which calls
        // onBackPressed.
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        DialogUtils.setInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(_view -> {
            onQueryClicked(_view);
        });
        binding.button2.setOnClickListener(_view -> {
            onClearClicked(_view);
        });
        binding.copy.setOnClickListener(this::onCopyClicked);
    }

    void onQueryClicked(View view) {
        // An empty field shows a short toast and sends no request.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 10), Toast.LENGTH_SHORT).show();
        }
        else {
            http.RequestBuilder request = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
            // The typed text is appended to the base URL as entered, with no encoding or trimming.
            request.url = stringDecrypt("", 10) + binding.textInputEditText.getText();
            request.build().enqueue(new ResponseCallback() {
                // Same hex + chained XOR decoding as stringDecrypt, with this callback's own fixed key.
                public static String decodeString(String data) {
                    try {
                        int len = data.length() / 2;
                        char[] chars = data.toCharArray();
                        byte[] bytes = new byte[len];
                        // This callback uses its own fixed head byte (0xe) and chain key (25)
                        // instead of deriving the key as stringDecrypt does.
                        byte headByte = (byte) 0xe;
                        byte byteKey = (byte) 25;
                        int hexPos = 0;
                        for (int hexDex = 0; hexDex < len; hexDex++) {
                            int nibble1 = "".indexOf(chars[hexPos++]) << 4;
                            int nibble0 = "".indexOf(chars[hexPos++]);
                            bytes[hexDex] = (byte) (nibble1 | nibble0);
                        }
                        byte b = (byte) (bytes[0] ^ headByte);
                        bytes[0] = b;
                        for (int i = 1; i < bytes.length; i++) {
                            b = (byte) (b ^ bytes[i] ^ byteKey);
                            bytes[i] = b;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                @SuppressLint("")
                public void onSuccess(Object result) {
                    String response = (String) result;
                    // The dialog is closed first so it goes away whether or not the reply parses.
                    DialogUtils.dismissDialog();
                    try{
                        HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
                        // The nested value is serialized back to JSON and parsed again so its
                        // fields can be read as a typed map.
                        HashMap<String, Object> tempman = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))),
                        new TypeToken<HashMap<String, Object>>(){}.getType());
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // Label and value alternate five times. A missing key inserts "null" as
                        // text rather than failing, because string concatenation accepts null.
                        binding.textview.setText(decodeString("") + tempman.get(decodeString("")) 
                        + decodeString("") + tempman.get(decodeString("")) 
                        + decodeString("") + tempman.get(decodeString("")) 
                        + decodeString("") + tempman.get(decodeString("")) 
                        + decodeString("") + tempman.get(decodeString("")) );
                    } catch (Exception exception) {
                        // Any failure while parsing or building the text, including a missing
                        // outer object, shows one toast and leaves the previous result in place.
                        Toast.makeText(context, decodeString(""), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Exception error) {
                    DialogUtils.dismissDialog();
                    // Network errors close the dialog and show an alert whose message is the
                    // exception's text.
                    DialogUtils.showAlertDialog(PhoneAttributionActivity.this.context, "", error.toString());
                }});
        }
    }

    void onCopyClicked(View view) {
        // The clipboard service is looked up by a name string. The copied text is whatever the
        // result view currently shows, possibly empty.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 10));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 10), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 10), Toast.LENGTH_SHORT).show();
    }

    void onClearClicked(View view) {
        // Hides the keyboard and empties both the input and the result, so a later copy puts an
        // empty string on the clipboard.
        androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    // Decodes a hex string, then undoes a chained XOR keyed by the given value.
    public static String stringDecrypt(String data, int key) {
        try {
            int len = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[len];
            byte headByte = (byte) 0x1d;
            // The chain key is the caller's key XORed with 0x12; for example, key 10 gives 0x0A ^
            // 0x12 = 0x18 (24).
            byte byteKey = (byte) (key ^ 0x12);
            int hexPos = 0;
            for (int hexDex = 0; hexDex < len; hexDex++) {
                int nibble1 = "".indexOf(chars[hexPos++]) << 4;
                int nibble0 = "".indexOf(chars[hexPos++]);
                bytes[hexDex] = (byte) (nibble1 | nibble0);
            }
            // Worked example with decoded bytes 0x1F, 0x30 and key 10: the first byte becomes 0x1F
            // ^ 0x1D = 0x02, and the second becomes 0x02 ^ 0x30 ^ 0x18 = 0x2A.
            byte b = (byte) (bytes[0] ^ headByte);
            bytes[0] = b;
            for (int i = 1; i < bytes.length; i++) {
                b = (byte) (b ^ bytes[i] ^ byteKey);
                bytes[i] = b;
            }
            // A failure, for example an empty input reaching bytes[0], is logged and an empty
            // string is returned instead.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
