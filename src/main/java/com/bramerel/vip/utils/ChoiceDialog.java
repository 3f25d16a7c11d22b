/*
 * Handles the result of an asynchronous request. It parses the JSON body into three nested map
 * levels and builds a list of options from whichever markers appear in one nested value. It then
 * shows a single-choice dialog whose confirm button hands the option values and maps to
 * CheckedItemClickListener. Both success and error first dismiss a progress dialog opened
 * elsewhere. The static decode helper turns encoded key strings into text and is also used by
 * RequestConsumer.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChoiceDialog extends callback.ResponseCallback {
    /**
     * Context drives the dialog builder and the screen-width calculation; activity and layout are
     * only forwarded to the click listener.
     */
    public final Context context;
    public final Activity activity;
    public final ConstraintLayout layout;

    public ChoiceDialog(Context context, Activity activity, ConstraintLayout layout) {
        this.context = context;
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Every two key characters become one byte: each character's position in the lookup string
     * gives a 4-bit half, high half first. A key of 2n characters therefore yields n bytes, and an
     * odd trailing character is ignored.
     */
    public static String decode(String key) {
        try {
            int length = (key.length() / 2);
            char[] charArray = key.toCharArray();
            String MASK = "";
            byte[] buf = new byte[length];
            for (int i = 0; i < length; i++) {
                buf[i] = (byte) ((MASK.indexOf(charArray[i * 2]) << 4) | MASK.indexOf(charArray[(i * 2) + 1]));
            }
            // The first byte is unmasked with a fixed XOR. Each later byte is XORed with the
            // already-decoded byte before it and a second constant, so the bytes must be processed
            // in order.
            buf[0] = (byte) (buf[0] ^ 53);
            for (int i2 = 1; i2 < length; i2++) {
                buf[i2] = (byte) ((buf[i2 - 1] ^ buf[i2]) ^ 5);
            }
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // The callback result must be a JSON string; the cast happens before the try block.
        String result = (String) o;
        // Dismissed before parsing, so the progress dialog closes even if parsing fails.
        com.dorsalio.vip.utils.DialogUtils.dismissDialog();
        try {
                    // Each level is serialized back with toJson and parsed again to turn Gson's
                    // nested object into a HashMap. map4 and map5 are the second and third levels,
                    // and both go to the listener.
                    HashMap hashMap = (HashMap) new Gson().fromJson(result, new HashMapTypeToken1().getType());
                    HashMap map3 = hashMap;
                    HashMap hashMap3 = (HashMap) new Gson().fromJson(new Gson().toJson(map3.get(decode(""))), new HashMapTypeToken2().getType());
                    HashMap map4 = hashMap3;
                    HashMap hashMap4 = (HashMap) new Gson().fromJson(new Gson().toJson(map4.get(decode(""))), new HashMapTypeToken3().getType());
                    HashMap map5 = hashMap4;
                    String valueOf = String.valueOf(map5.get(decode("")));
                    // arrayList holds the labels shown to the user and arrayList2 the matching
                    // values at the same index, so the two are always appended together to stay
                    // aligned.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    if (valueOf.contains(decode(""))) {
                        arrayList.add(decode(""));
                        arrayList2.add(decode(""));
                    }
                    if (valueOf.contains(decode(""))) {
                        arrayList.add(decode(""));
                        arrayList2.add(decode(""));
                    }
                    if (valueOf.contains(decode(""))) {
                        arrayList.add(decode(""));
                        arrayList2.add(decode(""));
                    }
                    if (valueOf.contains(decode(""))) {
                        arrayList.add(decode(""));
                        arrayList2.add(decode(""));
                    }
                    // With no matching markers the dialog shows no items; checked index 0
                    // preselects the first option when one exists.
                    String[] strArr = (String[]) arrayList.toArray(new String[0]);
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(decode(""), new CheckedItemClickListener(this, activity, context, arrayList2, map5, map4, layout)).setNegativeButton(decode(""), null).setSingleChoiceItems(strArr, 0, null).create();
                    dialog.setTitle(decode(""));
                    dialog.show();
                    // The width is set after show() to nine tenths of the screen, dividing first:
                    // 1080 px gives 108*9 = 972.
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                    dialog.getWindow().setAttributes(attributes);

        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exc) {
        com.dorsalio.vip.utils.DialogUtils.dismissDialog();
    }
}
