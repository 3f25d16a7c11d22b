/*
 * Callback for the request made by BrainsActivity: it closes the loading dialog, then on the UI
 * thread pulls a text value out of a nested JSON reply and shows it in the activity's text view.
 * An error only closes the dialog.
 */
package com.app.vip.activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StringResponseConverter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class BrainsActivity$1 extends StringResponseConverter {

    public final BrainsActivity activity;

    public BrainsActivity$1(BrainsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response) {
        String string = (String) response;
        // The dialog closes before parsing, so a failed parse still leaves the screen usable and
        // the old text stays.
        DialogUtils.dismissDialog();
        try {
            activity.runOnUiThread(() -> {
                try {
                    Map<String, Object> map = new Gson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Gson returns the nested value as a generic object, so it is written back to
                    // JSON, stripped of tab characters and parsed again to get a map.
                    Map<String, Object> map1 = new Gson().fromJson(new Gson().toJson(map.get(decryptText("e~"))).replaceAll("\\t", ""), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Only the text before the first literal & is shown; a missing key shows the
                    // string "null".
                    activity.binding.text.setText(String.valueOf(map1.get(decryptText("8XPKU!)&2"))).split(Pattern.quote("&"))[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pair-to-byte scheme as the activities' stringDecrypt, but the first byte is XORed with
     * 'I' (73) and each later byte with the previous decoded byte and 54.
     */
    public static String decryptText(String encrypted) {
        try {
            byte[] result = new byte[encrypted.length() / 2];
            char[] hexChars = encrypted.toCharArray();
            for (int i = 0; i < result.length; i++) {
                result[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | ("".indexOf(hexChars[i * 2 + 1])));
            }
            byte token = 53 + 1;
            result[0] = (byte) (result[0] ^ 'I');
            for (int i = 1; i < result.length; i++) {
                result[i] = (byte) (result[i] ^ result[i - 1] ^ token);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onError(Exception e) {
        DialogUtils.dismissDialog();
    }
}
