/*
 * Reformats the entered text as indented JSON without parsing it. formatJson walks the characters
 * on a worker thread, tracking whether it is inside a quoted string and how deep the nesting is,
 * and then hands the built text to the UI thread for display. String contents are copied as they
 * are, whitespace outside strings is dropped, and line breaks with padding go after openers and
 * commas and before closers. clearAll and copyResult reset or copy the shown result, and the
 * static on...Click bridges connect the listeners set in initActivity to these private handlers.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityJsonFormatBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.Scanner;

@Inverse("")
public class JsonFormatActivity extends BaseActivity<ActivityJsonFormatBinding> {
    private void goBack(View v) {
        onBackPressed();
    }
    private void clearAll(View v) {
        // Hides the keyboard, then empties both the input and the output.
        androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }
    private void formatJson(View v) {
        if(TextUtils.isEmpty(binding.textInputEditText.getText())) {
            // Empty input only shows a toast; no thread or loading dialog is started.
            Toast.makeText(context,stringDecrypt("",112),Toast.LENGTH_SHORT).show();
        }else {
            try {
                // The text is copied into a char array before the thread starts, so later edits
                // don't change a format that is already running.
                final char[] buffer = binding.textInputEditText.getText().toString().toCharArray();
                final String LINE_SEPARATOR = System.lineSeparator();

                // Single-element arrays let the anonymous Runnable update the string flag and the
                // result, because captured locals must be effectively final.
                final boolean[] IN_STR = {false};
                final String[] res = {""};

                DialogUtils.showLoadingDialog(context);
                new Thread(new Runnable(){
                    public void run() {
                        // Gives the worker thread its own Looper, which is quit further down
                        // before loop runs.
                        Looper.prepare();

                        // indentation width, four per nesting level
                        int tabs = 0;
                        for (int i = 0; i < buffer.length ; i++) {
                            char c = buffer[i];

                            // A quote flips IN_STR. Escaped quotes never reach this branch,
                            // because both backslash branches consume the character that follows a
                            // backslash.
                            if (c == '\"') {
                                res[0] += c;
                                IN_STR[0] = !IN_STR[0];
                            } else if (IN_STR[0]) {
                                res[0] += c;
                                // Copies the escaped character as well, so \" inside a string does
                                // not end it. A backslash at the very end of the input is kept on
                                // its own.
                                if (c == '\\' && i + 1 < buffer.length) {
                                    res[0] += buffer[++i];
                                }
                            } else if (Character.isWhitespace(c)) {
                                // Whitespace outside strings is dropped, so existing formatting is
                                // replaced rather than added to.
                                continue;
                            } else {
                                switch (c) {
                                    case '{':
                                    case '[':
                                        // Trace for {"a":1}: '{' sets tabs to 4 and appends the
                                        // brace, a line break and padding built from a format
                                        // string around tabs. The quoted a passes through, ':'
                                        // appends its separator, 1 falls to default, and '}'
                                        // brings tabs back to 0, so the brace lands on a new line
                                        // with no padding.
                                        tabs += 4;
                                        res[0] += c + LINE_SEPARATOR + String.format(stringDecrypt("",112) + tabs + stringDecrypt("",112),
                                                "");
                                        break;
                                    case '}':
                                    case ']':
                                        tabs -= 4;
                                        // Padding is skipped when tabs is 0 or less, so closers at
                                        // the top level start at column 0.
                                        res[0] += LINE_SEPARATOR + (tabs > 0 ? String.format(stringDecrypt("",112) + tabs + stringDecrypt("",112), "") : "") + c;
                                        break;
                                    case ',':
                                        // Commas end the line, and the next item is indented to
                                        // the current depth.
                                        res[0] += c + LINE_SEPARATOR + (tabs > 0 ? String.format(stringDecrypt("",112) + tabs + stringDecrypt("",112),
                                                "") : "");
                                        break;
                                    case ':':
                                        res[0] += c + stringDecrypt("",112);
                                        break;
                                    default:
                                        res[0] += c;
                                        if (c == '\\' && i + 1 < buffer.length) {
                                            res[0] += buffer[++i];
                                        }
                                        break;
                                }
                            }

                        }
                        // The dialog dismissal and text update are posted with runOnUiThread
                        // because views must be touched on the main thread.
                        runOnUiThread(new Runnable(){
                            public void run() {
                                DialogUtils.dismissDialog();
                                StringBuilder builder = new StringBuilder();
                                try {
                                    // Splits the built text on a pattern from stringDecrypt and
                                    // joins the pieces, which removes every match of that pattern
                                    // from the displayed result.
                                    Scanner scanner = new Scanner(res[0]).useDelimiter(stringDecrypt("",112));
                                    while (scanner.hasNext()) {
                                        builder.append(scanner.next());
                                    }
                                    TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                                    binding.textview.setText(builder);
                                }catch(Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Because quitSafely runs first, loop() finds the queue already quitting
                        // and returns, so the thread ends instead of waiting for messages.
                        Looper.myLooper().quitSafely();
                        Looper.loop();

                    }
                }).start();

            }catch(Exception e) {
                // Only failures before the thread starts land here; exceptions thrown inside the
                // worker thread never reach this block.
                e.printStackTrace();
            }
        }
    }
    private void copyResult(View v) {
        // As in IdCardActivity, the cast to ClipboardManager depends on the service name that
        // stringDecrypt produces.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("",112));
        ClipData clip = ClipData.newPlainText(stringDecrypt("",112),binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context,stringDecrypt("",112),Toast.LENGTH_SHORT).show();
    }
    /**
     * Same scheme with its own constants. For key 112 the constant is 112 ^ 124 = 12 (0x0C) and
     * the first byte is XORed with 88 (0x58), so raw 0x59, 0x30 give 0x01, then 0x01 ^ 0x30 ^ 0x0C
     * = 0x3D. Any exception yields an empty string.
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
            byte cK = (byte) (key ^ 124);

            byte xR = (byte) (dataBytes[0] ^ 88);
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

    public static void onClearClick(JsonFormatActivity activity, View param1){activity.clearAll(param1);}

    public static void onFormatClick(JsonFormatActivity activity, View param1){activity.formatJson(param1);}

    /**
     * This bridge forwards to goBack.
     */
    public static void lambda$onResultReady$2(JsonFormatActivity activity, View param1){activity.goBack(param1);}

    public static void onCopyClick(JsonFormatActivity activity, View param1){activity.copyResult(param1);}


    @Override
    public String getPageName() {
        return stringDecrypt("",112);
    }
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Same bar and title setup as the other screens; the navigation icon, both buttons and the
        // copy view each get a listener built from this activity and an integer.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init(); setSupportActionBar(binding.toolbar); binding.ctl.setTitle(stringDecrypt("",112) );binding.ctl.setSubtitle(stringDecrypt("",112));binding.toolbar.setNavigationOnClickListener(new BaseActivityClickDispatcher(this, 3)); DialogUtils.setInsetsPadding(binding.linear,10); binding.button1.setOnClickListener(new ActivityClickListener4(this, 2)); binding.button2.setOnClickListener(new ActivityClickListener3(this, 1)); binding.copy.setOnClickListener(new ActivityClickListener(this, 4));
    }
}
