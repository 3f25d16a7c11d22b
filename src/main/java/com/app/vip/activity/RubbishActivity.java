/*
 * Sends the text typed into a search field in a network request and shows parts of the JSON reply
 * in a card. Pressing the search action checks the field, builds a URL holding the typed text
 * twice, and runs the request unless AppUtils.isVpnActive() reports true; the success callback
 * parses the reply with Gson and fills textview1 and textview2. An empty field puts an error on
 * the input layout, which the TextWatcher clears on the next edit. fillInput copies clipboard text
 * into the field. Every label, URL part and JSON key comes from stringDecrypt or stringDecrypt2.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityRubbishBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

@Inverse("")
public class RubbishActivity extends BaseActivity<ActivityRubbishBinding> {
    private HashMap<String, Object> map;
    private ArrayList<HashMap<String, Object>> listmap;


    private void goBack(View _view) {
        onBackPressed();
    }


    /**
     * Replaces the field's content with whatever DialogUtils.getClipboardText returns for this
     * context.
     */
    private void fillInput(View _view) {
        binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
    }

    public RubbishActivity() {
        this.map = new HashMap<>();
        this.listmap = new ArrayList<>();
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String str, int i) {
        String secret = "";
        try {
            int len = str.length();
            int byteLen = len / 2;
            char[] charArr = str.toCharArray();
            byte[] bytes = new byte[byteLen];
            for (int i2 = 0; i2 < byteLen; i2++) {
                bytes[i2] = (byte) ((secret.indexOf(charArr[i2 * 2]) << 4) | secret.indexOf(charArr[(i2 * 2) + 1]));
            }
            // With the argument 112 used in this class, key = 112 ^ 22 = 102; the first byte is
            // masked with 58, and otherwise the chaining matches the other decoders.
            byte key = (byte) (i ^ 22);
            byte currentByte = (byte) (bytes[0] ^ 58);
            bytes[0] = currentByte;
            for (int i3 = 1; i3 < byteLen; i3++) {
                byte plainByte = bytes[i3];
                currentByte = (byte) (currentByte ^ plainByte ^ key);
                bytes[i3] = currentByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void onBackClick(RubbishActivity activity, View view) {
        activity.goBack(view);
    }

    public static void onFillClick(RubbishActivity activity, View view) {
        activity.fillInput(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 112);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 112));
        binding.ctl.setSubtitle(stringDecrypt("", 112));
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.textfield.DismissBackDownloadsClickListener(this, 4));


        DialogUtils.setInsetsPadding(binding.linear, 10);

        // Only onTextChanged acts: any edit after a failed search removes the error, while the
        // other two callbacks do nothing.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
            }

            @Override
            public void afterTextChanged(Editable _param1) {
            }
        });


        binding.textInputEditText.setOnEditorActionListener((_textView, _actionId, _keyEvent) -> {
            // Only the search IME action is handled and returns true to consume it; other actions
            // return false and keep their default handling.
            if (_actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    // When AppUtils.isVpnActive() is true, no request is sent and nothing is
                    // shown, yet the action is still consumed.
                    if (!AppUtils.isVpnActive()) {
                        WallpaperApi.RequestBuilder requestBuilder = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
                        // Three decoded pieces are concatenated with the raw field text inserted
                        // between them twice.
                        requestBuilder.url = stringDecrypt("", 112) + binding.textInputEditText.getText() + stringDecrypt("", 112) + binding.textInputEditText.getText() + stringDecrypt("", 112);
                        requestBuilder.build().execute(new ResponseCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                // Expects the callback result to be a String; the cast sits before
                                // the try block.
                                String _result = (String) result;
                                // The dialog is dismissed before parsing, so it closes even if
                                // parsing then throws.
                                DialogUtils.dismissDialog();
                                try {
                                    HashMap<String, Object> responseMap = new Gson().fromJson(_result, new TypeToken<HashMap<String, Object>>() {
                                    }.getType());
                                    // Gson stores nested JSON objects inside a Map<String, Object>
                                    // as LinkedTreeMap, so the nested value is written back to
                                    // JSON and parsed again into a HashMap. If the key is missing,
                                    // toJson(null) yields "null", fromJson returns null, and the
                                    // next dataMap.get throws a NullPointerException that the
                                    // catch below handles.
                                    HashMap<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(responseMap.get(stringDecrypt2(""))), new TypeToken<HashMap<String, Object>>() {
                                    }.getType());
                                    // The card is shown before the list is parsed, so a failure in
                                    // the list step leaves it visible with textview1 filled and
                                    // textview2 unchanged.
                                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                                    binding.cardview.setVisibility(View.VISIBLE);
                                    // The value must be a JSON string for the CharSequence cast to
                                    // succeed.
                                    binding.textview1.setText((CharSequence) dataMap.get(stringDecrypt2("")));

                                    ArrayList<String> items = new Gson().fromJson(new Gson().toJson(dataMap.get(stringDecrypt2(""))), new TypeToken<ArrayList<String>>() {
                                    }.getType());
                                    // Each item is followed by the decoded separator, and trim
                                    // then removes outer whitespace; with a space separator, items
                                    // "a" and "b" become "a b " and finally "a b".
                                    String[] array = items.toArray(new String[0]);
                                    String joinedStr = "";
                                    for (String item : array) {
                                        joinedStr += item + stringDecrypt2("");
                                    }
                                    binding.textview2.setText(joinedStr.trim());
                                } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Exception error) {
                                DialogUtils.dismissDialog();
                            }

                            // Decodes a hex-encoded, XOR-chained string
                            public static String stringDecrypt2(String str) {
                                String secret = "";
                                try {
                                    int len = str.length();
                                    int byteLen = len / 2;
                                    char[] charArr = str.toCharArray();
                                    byte[] bytes = new byte[byteLen];
                                    for (int i = 0; i < byteLen; i++) {
                                        bytes[i] = (byte) ((secret.indexOf(charArr[i * 2]) << 4) | secret.indexOf(charArr[(i * 2) + 1]));
                                    }
                                    // Unlike stringDecrypt, the key is fixed at 38 rather than
                                    // derived from an argument, and the first byte is masked with
                                    // 11.
                                    byte key = (byte) 38;
                                    byte currentByte = (byte) (bytes[0] ^ 11);
                                    bytes[0] = currentByte;
                                    for (int i2 = 1; i2 < byteLen; i2++) {
                                        byte plainByte = bytes[i2];
                                        currentByte = (byte) (currentByte ^ plainByte ^ key);
                                        bytes[i2] = currentByte;
                                    }
                                    return new String(bytes, "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }
                        });
                    }
                } else {
                    // An empty field only shows the error; the action is still consumed by the
                    // return below.
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 112));
                }
                return true;
            }
            return false;
        });

        binding.textInputLayout.setEndIconOnClickListener(new com.google.android.material.sidesheet.SubmitFillDownloadsClickListener(this, 8));
    }
}
