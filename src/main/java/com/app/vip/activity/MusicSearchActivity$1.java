/*
 * Gson type token for HashMap<String, Object>, which MusicSearchActivity$6 uses to parse its
 * top-level response.
 */
package com.app.vip.activity;

import com.dorsalio.vip.utils.DialogUtils;
import java.util.HashMap;

public final class MusicSearchActivity$1 extends callback.ResponseCallback {
    public final  MusicSearchActivity activity;
    public final  java.lang.String val$query;
    public java.lang.StringBuilder lrcBuilder;

    public MusicSearchActivity$1(MusicSearchActivity activity, java.lang.String query) {
        // Holds the shared activity, whose context opens the choice dialog, and the query text
        // that the quality markers and address parts are taken from.
        super();
        this.activity = activity;
        this.val$query = query;
    }

    @Override
    public final void onSuccess(final Object obj) {
        // The cast happens before the try, so a payload that is not a String throws
        // ClassCastException to the caller.
        final java.lang.String url_music = (java.lang.String) obj;
        java.lang.String query = this.val$query;
        // The shared dialog is closed before parsing starts, so it goes away even when the reply
        // cannot be parsed.
        DialogUtils.dismissDialog();
        try {
            // Each nested level is turned back into JSON with toJson and parsed again with its own
            // TypeToken, so each level becomes a HashMap. A missing key makes toJson give "null",
            // which Gson parses back to null, and the next get then throws the
            // NullPointerException caught below.
            HashMap code = (HashMap) new com.google.gson.Gson().fromJson(url_music, new MusicSearchActivity$2$1().getType());
            HashMap data = (HashMap) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(code.get(MusicSearchActivity$1.decodeString("756b7b7b"))), new MusicSearchActivity$2$2().getType());
            HashMap url = (HashMap) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(data.get(MusicSearchActivity$1.decodeString("62726f6760696667"))), new MusicSearchActivity$2$3().getType());
            // String.valueOf turns an absent field into "null". The timed lines are built only
            // when this text differs from the decoded marker.
            if (!(String.valueOf(data.get(MusicSearchActivity$1.decodeString("7d707f616b7469")))).equals(MusicSearchActivity$1.decodeString("7f75776e"))) {
                final java.util.ArrayList list = (java.util.ArrayList) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(data.get(MusicSearchActivity$1.decodeString("7d707f616b7469"))), new MusicSearchActivity$2$4().getType());
                if (list.size() != 0) {
                    // lrcBuilder is replaced only here, so when the list is absent or empty it
                    // keeps its earlier value, which is null until a first non-empty reply
                    // arrives.
                    this.lrcBuilder = new java.lang.StringBuilder();
                    for (int i = 0; i < list.size(); ++i) {
                        // Each entry adds a prefix, its time, a separator, its text and a line
                        // end. The cast binds before the multiplication, so a time of 12.7 becomes
                        // 12, then 12000 milliseconds, before DialogUtils.formatDuration formats
                        // it. A time that is not numeric throws NumberFormatException, which this
                        // catch does not handle.
                        this.lrcBuilder.append(MusicSearchActivity$1.decodeString("4a")).append(DialogUtils.formatDuration(java.lang.Long.parseLong(String.valueOf((int) Double.parseDouble(String.valueOf(((HashMap) list.get(i)).get(MusicSearchActivity$1.decodeString("65736a66")))) * 1000)))).append(MusicSearchActivity$1.decodeString("3f706e03")).append(((HashMap) list.get(i)).get(MusicSearchActivity$1.decodeString("7d6b6965475b657564"))).append(MusicSearchActivity$1.decodeString("1b"));
                    }
                }
            }
            // Each branch below adds exactly one entry to both lists, so urlList and qualityList
            // stay index-aligned.
            final java.util.ArrayList urlList = new java.util.ArrayList();
            final java.util.ArrayList qualityList = new java.util.ArrayList();

            // For each marker found in the query, an address is built from a decoded prefix, the
            // part of the query that DialogUtils.substringBetween finds between two decoded
            // delimiters, and a decoded suffix. The order of the four branches fixes the order of
            // the entries in the dialog.
            if (query.contains(MusicSearchActivity$1.decodeString("236c6e6e"))) {
                urlList.add(MusicSearchActivity$1.decodeString("f71f5928057cdc2564636ce23d5a") + DialogUtils.substringBetween(query, MusicSearchActivity$1.decodeString("736573687d7b7f31666c6e6e7224677371627b203264636c2131747d7131"), MusicSearchActivity$1.decodeString("73")) + MusicSearchActivity$1.decodeString("73e33d5b"));
                qualityList.add(MusicSearchActivity$1.decodeString("236c6e6e356364636c"));
            }
            if (query.contains(MusicSearchActivity$1.decodeString("226f6c"))) {
                urlList.add(MusicSearchActivity$1.decodeString("f9305d0e187cc22e732db23d5a") + DialogUtils.substringBetween(query, MusicSearchActivity$1.decodeString("736573687d7b7f31676f6c7224677371627b2039732d7131747d7131"), MusicSearchActivity$1.decodeString("73")) + MusicSearchActivity$1.decodeString("73e33d5b"));
                qualityList.add(MusicSearchActivity$1.decodeString("226f6c3568732d"));
            }
            if (query.contains(MusicSearchActivity$1.decodeString("206d64"))) {
                urlList.add(MusicSearchActivity$1.decodeString("f82c5d13187cc22e732db23d5a") + DialogUtils.substringBetween(query, MusicSearchActivity$1.decodeString("736573687d7b7f31656d647a24677371627b2039732d7131747d7131"), MusicSearchActivity$1.decodeString("73")) + MusicSearchActivity$1.decodeString("73e33d5b"));
                qualityList.add(MusicSearchActivity$1.decodeString("206d643d68732d"));
            }
            if (query.contains(MusicSearchActivity$1.decodeString("706e6c"))) {
                urlList.add(MusicSearchActivity$1.decodeString("f73d5a081c7ec6226e6ce23d5a") + DialogUtils.substringBetween(query, MusicSearchActivity$1.decodeString("736573687d7b7f3160627a24677371627b20356e6c2131747d7131"), MusicSearchActivity$1.decodeString("73")) + MusicSearchActivity$1.decodeString("73e33d5b"));
                qualityList.add(MusicSearchActivity$1.decodeString("25623d646e6c"));
            }
            // These addresses are both the visible single-choice rows and the array handed to the
            // confirm listener, so a row index maps directly to an address.
            final java.lang.String[] abString = (String[]) urlList.toArray(new String[0]);
            // The first row is pre-checked. If no marker matched, the dialog opens with an empty
            // list. The cancel button has no listener, so it only closes the dialog.
            com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity.context).setPositiveButton(MusicSearchActivity$1.decodeString("f5325d0d3b6e"), new MusicChoiceClickListener(this, qualityList, url, abString)).setNegativeButton(MusicSearchActivity$1.decodeString("f404771e3e50"), null).setSingleChoiceItems(abString, 0, null);
            final androidx.appcompat.app.AlertDialog dialog = materialAlertDialogBuilder.create();
            dialog.setTitle(MusicSearchActivity$1.decodeString("f818423532722f076701034c"));
            dialog.show();
        } catch (final com.google.gson.JsonSyntaxException | java.lang.NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a hex string in pairs, so an odd trailing character is ignored. The first byte is
     * XORed with 0x11, and each later byte is XORed with the previous decoded byte and with key;
     * the result is read as UTF-8. Because of this chaining, one byte changed in the input alters
     * every byte after it. Empty input fails at index 0, and that failure, like any other, is
     * logged and returns an empty string.
     */
    public static java.lang.String decodeString(final java.lang.String hexString) {
        try {
            final int len = hexString.length() / 2;
            final char[] hexChars = hexString.toCharArray();
            final byte[] keyBytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                keyBytes[i] = (byte) ("0123456789abcdef".indexOf(hexChars[i * 2]) << 4 | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }
            final byte key = (byte) 110;
            byte last = (byte) (keyBytes[0] ^ 0x11);
            keyBytes[0] = last;
            for (int k = 1; k < len; ++k) {
                last = (byte) (last ^ keyBytes[k] ^ key);
                keyBytes[k] = last;
            }
            return new String(keyBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(final java.lang.Exception e) {
        DialogUtils.dismissDialog();
    }
}
