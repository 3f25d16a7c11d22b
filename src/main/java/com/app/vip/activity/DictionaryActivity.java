/*
 * Looks up a word typed into a text field and lists facts about it. A tap on the floating button
 * checks that the field is not empty and that no VPN is active. It then sends a request whose URL
 * is a fixed prefix plus the typed text. On success, the JSON body is parsed into a map, one
 * nested object is pulled out, and six label-value rows are built from it into the shared list,
 * which a new ExpressAdapter shows in the RecyclerView. An empty field shows an error on the input
 * layout, and the next edit clears it.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.ExpressAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityDictionaryBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

/**
 * 字典：查询词语的意思
 */
@Inverse("")
public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {

    /**
     * Rows for the adapter, each a map of a label and a value; the list is cleared and refilled on
     * each successful response, so earlier results are replaced.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 11);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32); in any other uiMode value the
        // bars use a dark font and dark icons.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 11));
        binding.ctl.setSubtitle(stringDecrypt("", 11));
        // The toolbar's navigation icon acts as the back button.
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        DialogUtils.setInsetsPadding(binding.rv, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the empty-field error as soon as the text starts to change.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.fab.setOnClickListener(v -> onFabClick(v));
    }

    void onFabClick(android.view.View v) {
            // Only non-empty input is sent; otherwise the else branch flags the field.
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                // When a VPN is active, nothing is sent and no message is shown.
                if (!AppUtils.isVpnActive()) {

                    WallpaperApi.RequestBuilder request = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
                    // The typed text is appended directly after the fixed prefix.
                    request.url = stringDecrypt("", 11) + binding.textInputEditText.getText();
                    request.buildRequest().enqueue(new ResponseCallback() {

                        // Uses the same decoding as stringDecrypt below, but with fixed constants:
                        // the first byte is XORed with 0x76, and each later byte with the byte
                        // before it and with 0x42.
                        public static String decryptString(String input) {
                            try {

                                int hexStringLength = input.length() / 2;

                                char[] hexString = input.toCharArray();

                                byte[] byteArray = new byte[hexStringLength];
                                for (int i = 0; i < hexStringLength; i++) {
                                    int x = "".indexOf(hexString[i * 2]);
                                    x <<= 4;
                                    int d = "".indexOf(hexString[i * 2 + 1]);
                                    byteArray[i] = (byte) (x | d);
                                }

                                byte xor = (byte) (0x42);
                                byteArray[0] = (byte) (byteArray[0] ^ 0x76);
                                for (int i = 1; i < hexStringLength; i++) {
                                    byteArray[i] = (byte) (byteArray[i] ^ byteArray[i - 1] ^ xor);
                                }

                                return new String(byteArray, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public final void onSuccess(Object sysClass) {
                            // The response body arrives as an Object and is cast to String; the
                            // dialog is dismissed before parsing, so it closes even if parsing
                            // fails.
                            String jsonString = (String) sysClass;
                            DialogUtils.dismissDialog();
                            try {
                                Gson gson = new Gson();
                                java.util.HashMap<String, Object> rootmap = gson.fromJson(jsonString, new TypeToken<java.util.HashMap<String, Object>>() {
                                }.getType());
                                // The nested value is serialized back to JSON and parsed again, so
                                // it becomes a HashMap like the root; if that value is missing,
                                // datamap ends up null and the first get below throws, which the
                                // catch handles.
                                java.util.HashMap<String, Object> datamap = new Gson().fromJson(gson.toJson(rootmap.get(decryptString(""))), new TypeToken<java.util.HashMap<String, Object>>() {
                                }.getType());
                                // The list is cleared only after both parses succeed, so a
                                // malformed body leaves the old rows in place.
                                listmap.clear();
                                HashMap<String, Object> map = new HashMap<String, Object>();
                                map.put(decryptString(""), decryptString(""));
                                // A key missing from the data becomes the text "null" through
                                // String.valueOf.
                                map.put(decryptString(""), String.valueOf(datamap.get(decryptString(""))));
                                listmap.add(map);

                                HashMap<String, Object> map1 = new HashMap<String, Object>();
                                map1.put(decryptString(""), decryptString(""));
                                map1.put(decryptString(""), String.valueOf(datamap.get(decryptString(""))));
                                listmap.add(map1);

                                HashMap<String, Object> map2 = new HashMap<String, Object>();
                                map2.put(decryptString(""), decryptString(""));
                                map2.put(decryptString(""), String.valueOf(datamap.get(decryptString(""))));
                                listmap.add(map2);

                                HashMap<String, Object> map3 = new HashMap<String, Object>();
                                map3.put(decryptString(""), decryptString(""));
                                map3.put(decryptString(""), String.valueOf(datamap.get(decryptString(""))));
                                listmap.add(map3);

                                HashMap<String, Object> map4 = new HashMap<String, Object>();
                                map4.put(decryptString(""), decryptString(""));
                                map4.put(decryptString(""), String.valueOf(datamap.get(decryptString(""))));
                                listmap.add(map4);

                                HashMap<String, Object> map5 = new HashMap<String, Object>();
                                map5.put(decryptString(""), decryptString(""));
                                map5.put(decryptString(""), String.valueOf(datamap.get(decryptString(""))));
                                listmap.add(map5);

                                // Animates the list change; each response builds a new adapter
                                // around the same list.
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                ExpressAdapter adapter = new ExpressAdapter(listmap);
                                adapter.setOnItemClickListener(new com.google.android.exoplayer2.NoOpItemClickListener());
                                binding.rv.setAdapter(adapter);
                            } catch (JsonSyntaxException | NullPointerException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public final void onFailure(Exception e) {
                            // On failure only the dialog is dismissed; the previous results stay
                            // and no message is shown.
                            DialogUtils.dismissDialog();

                        }
                    });
                }
            } else {
                // Empty input shows the error message on the layout, and the TextWatcher clears it
                // on the next edit.
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("", 11));
            }
    }

    /**
     * Uses the same decoding as decryptString, but XORs the first byte with 0x70 and chains each
     * later byte with key ^ 0x33, which is 0x38 for the key 11 used throughout this class;
     * failures are logged and return an empty string.
     */
    public static String stringDecrypt(String input,int key) {
        try {

            int hexStringLength = input.length() / 2;

            char[] hexString = input.toCharArray();

            byte[] byteArray = new byte[hexStringLength];
            for (int i = 0; i < hexStringLength; i++) {
                int x = "".indexOf(hexString[i * 2]);
                x <<= 4;
                int d = "".indexOf(hexString[i * 2 + 1]);
                byteArray[i] = (byte) (x | d);
            }

            byte xor = (byte) (key ^ 0x33);
            byteArray[0] = (byte) (byteArray[0] ^ 0x70);
            for (int i = 1; i < hexStringLength; i++) {
                byteArray[i] = (byte) (byteArray[i] ^ byteArray[i - 1] ^ xor);
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
