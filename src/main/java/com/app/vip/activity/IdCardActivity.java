/*
 * Sends the entered text as a lookup query and shows the reply: queryCard appends the input to a
 * prefix from stringDecrypt, enqueues it through a RequestBuilder and puts the String response
 * into the result view, while clearAll and copyResult reset or copy that result. The private
 * handlers are reached through the public static on...Click bridges, and initActivity installs
 * listeners that are each built from this activity and an integer. The toasts, titles and the
 * clipboard service name all come from stringDecrypt.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityIdCardBinding;
import com.dorsalio.vip.utils.DialogUtils;

import callback.ResponseCallback;
import http.RequestBuilder;

@Inverse("身份证归属地")
public class IdCardActivity extends BaseActivity<ActivityIdCardBinding> {
    private void goBack(View v) {
        onBackPressed();
    }
    private void clearAll(View v) {
        // Hides the soft keyboard first, then empties both the input and the previous result.
        androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }
    private void queryCard(View v) {
        // An empty field only gets a short toast; no request is sent.
        if(TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context,stringDecrypt("",6),Toast.LENGTH_SHORT).show();
        }else {
            RequestBuilder builder = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
            builder.query = stringDecrypt("",6) + binding.textInputEditText.getText();
            builder.build().enqueue(new ResponseCallback(){

                @Override
                public final void onSuccess(Object o) {
                    // The callback hands over an Object, and this cast throws ClassCastException
                    // unless the body arrives as a String.
                    String p1 = (String) o;
                    DialogUtils.dismissDialog();
                    // Starts an automatic transition on the root so the layout change caused by
                    // the new text is animated.
                    TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                    binding.textview.setText(p1);
                }

                @Override
                public final void onError(Exception p1) {
                    DialogUtils.dismissDialog();
                    DialogUtils.showAlertDialog(context,"",p1.toString());
                }
            });
        }
    }
    private void copyResult(View v) {
        // The service name is produced at run time by stringDecrypt, so the cast to
        // ClipboardManager holds only if that name refers to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("",6));
        ClipData clip = ClipData.newPlainText(stringDecrypt("",6),binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context,stringDecrypt("",6),Toast.LENGTH_SHORT).show();
    }
    /**
     * Each pair of characters becomes one byte, with each character's index in a lookup string as
     * the high and low nibble, and then a chained XOR is undone. With key 6 the constant cK is 6 ^
     * 48 = 54 (0x36), the first byte is XORed with 42 (0x2A), and each later byte is XORed with
     * the previous result and cK: raw 0x10, 0x20 give 0x3A, then 0x3A ^ 0x20 ^ 0x36 = 0x2C. An odd
     * trailing character is ignored because len is length / 2, and any exception yields an empty
     * string.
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
            byte cK = (byte) (key ^ 48);

            byte xR = (byte) (dataBytes[0] ^ 42);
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
     * Each static bridge passes the clicked view unchanged into one private handler.
     */
    public static void onQueryClick(IdCardActivity activity, View param1){activity.queryCard(param1);}

    public static void onClearClick(IdCardActivity activity, View param1){activity.clearAll(param1);}

    public static void onCopyClick(IdCardActivity activity, View param1){activity.copyResult(param1);}

    public static void onBackClick(IdCardActivity activity, View param1){activity.goBack(param1);}


    @Override
    public String getPageName() {
        return stringDecrypt("",6);
    }
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 is UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES, so dark bar icons are used in
        // every other configuration. After that, the title and subtitle are set from
        // stringDecrypt, binding.linear and 10 are passed to DialogUtils.setInsetsPadding, and
        // listeners are attached to the navigation icon, both buttons and the copy view.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init(); setSupportActionBar(binding.toolbar); binding.ctl.setTitle(stringDecrypt("",6) );binding.ctl.setSubtitle(stringDecrypt("",6));binding.toolbar.setNavigationOnClickListener(new ClickRouter(this, 1)); DialogUtils.setInsetsPadding(binding.linear,10); binding.button1.setOnClickListener(new ActivityNavClickListener(this, 2)); binding.button2.setOnClickListener( new com.google.android.material.search.DelegatingClickListener(this, 5)); binding.copy.setOnClickListener(new com.google.android.material.textfield.DownloadsCopyGenerateClickListener(this, 4));
    }
}
