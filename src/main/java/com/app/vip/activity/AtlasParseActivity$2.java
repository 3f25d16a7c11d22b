/*
 * Handles the reply for the first way of reading the link. On success it closes the loading
 * dialog, empties the activity's shared item list, and cuts every substring found between a start
 * marker and an end marker into that list. It then installs a new adapter and the button
 * listeners. On failure it only closes the dialog and shows a toast.
 */
package com.app.vip.activity;

import android.widget.Toast;

import com.dorsalio.vip.adapter.AtlasParseAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ResponseCallback;

// 
public final class AtlasParseActivity$2 extends ResponseCallback {
    public final AtlasParseActivity this$0;

    public AtlasParseActivity$2(AtlasParseActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(Object result) {
        DialogUtils.dismissDialog();
        // This is the same list the activity keeps, so clearing it drops the results of any
        // earlier parse, whichever way that parse was read.
        ArrayList<HashMap<String, Object>> items = AtlasParseActivity.getItems(this$0);
        items.clear();
        String page = (String) result;
        String start = decode("");
        String end = decode("");
        // After each match the search resumes just past the start marker. An empty start marker
        // would match at every position without moving forward, so the loop does not run in that
        // case. For example, with start S and end E, the page S1ES2E yields 1 and then 2.
        for (int from = page.indexOf(start); from >= 0 && !start.isEmpty(); from = page.indexOf(start, from + start.length())) {
            int to = page.indexOf(end, from + start.length());
            // A start marker with no end marker after it ends the scan, keeping the matches
            // already found.
            if (to < 0) {
                break;
            }
            HashMap<String, Object> item = new HashMap<>();
            // Stores only the text strictly between the two markers, with neither marker included.
            item.put(decode(""), page.substring(from + start.length(), to));
            items.add(item);
        }
        AtlasParseAdapter adapter = new AtlasParseAdapter(items);
        adapter.setOnItemClickListener(new MultiItemActionListener(this, 1));
        this$0.binding.rv.setAdapter(adapter);
        this$0.binding.fab.setOnClickListener(new ClickRouter(this, 0));
        // A page with no matches still gets an empty adapter; the toast tells the user nothing was
        // found.
        if (items.isEmpty()) {
            Toast.makeText(this$0.context, decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissDialog();
        Toast.makeText(this$0.context, decode(""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same pair-to-byte and chained XOR scheme as AtlasParseActivity.stringDecrypt, but
     * with fixed constants in place of a key.
     */
    public static String decode(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte prev = (byte) (bytes[0] ^ 0x21);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ 0x17);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Alias of decode, as is decryptString below.
     */
    public static String decodeString(String encoded) {
        return decode(encoded);
    }

    public static String decryptString(String encoded) {
        return decode(encoded);
    }
}
