/*
 * Handles a query response: it closes the progress dialog, parses the JSON string into nested maps
 * with Gson, builds a message from several fields of the inner map and shows it in an alert titled
 * by another field. Map keys and message fragments are hex strings decoded by decryptString. On
 * error it only closes the dialog.
 */
package com.app.vip.activity;

import com.dorsalio.vip.utils.DialogUtils;
import callback.ResponseCallback;

public final class SgameQueryCallback extends ResponseCallback {
    public final SgameQueryActivity$1 owner;
    public SgameQueryCallback(SgameQueryActivity$1 owner) {
        this.owner = owner;
    }
    /**
     * Same scheme as the other decoders, but the first byte is XORed with 0x35 and the chain key
     * is 0x0B; only lowercase hex is read, an odd last digit is dropped, and empty input returns
     * an empty string through the catch.
     */
    public static String decryptString(String hexString) {
        try {
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] decoded = new byte[len];
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                decoded[i] = (byte) ("0123456789abcdef".indexOf(chars[idx]) << 4 | "0123456789abcdef".indexOf(chars[idx + 1]));
            }
            int key = 0x0B;
            byte prev = (byte)(decoded[0] ^ 0x35);
            decoded[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte)(prev ^ decoded[i] ^ key);
                decoded[i] = prev;
            }
            return new String(decoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    @Override
    public void onSuccess(Object arg0) {
        String result = (String)arg0;
        // The dialog is dismissed first, so it closes even when parsing fails below.
        DialogUtils.dismissDialog();
        try {
            // The anonymous type-token subclasses give Gson the generic HashMap type for each
            // level.
            var w = (java.util.HashMap)(new com.google.gson.Gson()).fromJson(result,new SgameQueryActivity$1$3$1().getType());
            // The inner object is serialised back to JSON and parsed again to get a typed map; if
            // the key is absent, toJson yields null as JSON text, h becomes null, and the next
            // line throws a NullPointerException that is caught below.
            var h = (java.util.HashMap)(new com.google.gson.Gson()).fromJson((new com.google.gson.Gson()).toJson(w.get(decryptString("510e1e1e"))),new SgameQueryActivity$1$3$2().getType());
            // Individual missing fields print as null through string concatenation rather than
            // failing.
            var content = decryptString("d37624597b2d5d7a2a54752850582d") + h.get(decryptString("400e1f0e1e1a1a160f03")) + decryptString("3f0be4623d574d2c63582d") + h.get(decryptString("54181c0f")) + decryptString("1503") + h.get(decryptString("54181c0f3a3413191c")) + decryptString("1c280be456316f4d2c63582d") + h.get(decryptString("56011606")) + decryptString("1503") + h.get(decryptString("56011606223413191c")) + decryptString("1c280be670166c4d2c63582d") + h.get(decryptString("45091612140c060d")) + decryptString("1503") + h.get(decryptString("45091612140c060d3e3413191c")) + decryptString("1c");
            DialogUtils.showAlertDialog(owner.this$0.context, java.lang.String.valueOf(h.get(decryptString("54060e0319"))), content);
        } catch (com.google.gson.JsonSyntaxException | java.lang.NullPointerException exception) {
            exception.printStackTrace();
        }
    }
    @Override
    public void onError(Exception arg0) {
        DialogUtils.dismissDialog();
    }
}
