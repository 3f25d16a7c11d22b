/*
 * Receives the query response as a JSON string, closes the progress dialog and shows the parsed
 * record in an alert dialog, reading every key and label through decrypt. Parsing takes two
 * passes: the whole response goes into one HashMap, then one nested value is written back to JSON
 * and parsed again into a second HashMap that supplies the title and message fields. A failed
 * request only closes the dialog.
 */
package com.app.vip.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

import callback.ResponseCallback;

// Handles the query response: parses the JSON data and shows it in a dialog.
public final class QueryResultCallback extends ResponseCallback {
    /**
     * Only its this$0 is used, as the Context for the alert dialog.
     */
    public final SgameQueryActivity$1 owner;

    public QueryResultCallback(SgameQueryActivity$1 owner) {
        this.owner = owner;
    }

    // Decodes a hex string, then undoes the chained XOR applied to its bytes
    public static String decrypt(String hex) {
        // Input must be pairs of lowercase hex digits: any other character gives indexOf -1 and a
        // wrong byte, an odd trailing digit is ignored, and an empty string throws inside the try
        // and returns the empty result.
        try {
            byte[] b = new byte[hex.length() / 2];
            char[] c = hex.toCharArray();
            for (int i = 0; i < b.length; i++)
                b[i] = (byte)((("0123456789abcdef".indexOf(c[i * 2]) << 4) | "0123456789abcdef".indexOf(c[i * 2 + 1])));
            byte a = (byte) 0x7e, d = (byte) 0x26;
            b[0] = (byte)(b[0] ^ d);
            // Each byte is XORed with the already decoded previous byte and 0x7e, so decoding must
            // run left to right; for hex 4142, 0x41^0x26 gives 0x67, then 0x67^0x42^0x7e gives
            // 0x5b.
            for (int i = 1; i < b.length; ++i)
                b[i] = (byte)(b[i - 1] ^ b[i] ^ a);
            return new String(b, "UTF-8");
        } catch(Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onSuccess(Object result) {
        String s = (String) result;
        DialogUtils.dismissDialog();
        try {
            HashMap hashMap = new Gson().fromJson(s, new SgameQueryActivity$1$2$1().getType());
            // Writing the nested value back to JSON and parsing it again gives it the map type
            // from SgameQueryActivity$1$2$2. If the response or the nested value is absent, the
            // resulting map is null, and the next get throws NullPointerException, which the catch
            // absorbs.
            HashMap data = new Gson().fromJson(new Gson().toJson(hashMap.get(decrypt("427b6b6b"))), new SgameQueryActivity$1$2$2().getType());
            // Missing fields show as the text null, because String.valueOf and string
            // concatenation both render a null value that way.
            DialogUtils.showAlertDialog(
                    owner.this$0.context,
                    String.valueOf(data.get(decrypt("47737b766c"))),
                    decrypt("c003512c0e58280f5f21005d252d58") + data.get(decrypt("537b6a7b6b6f6f637a76")) + decrypt("2c7e911748223859162d58") + data.get(decrypt("476d697a")) + decrypt("0676") + data.get(decrypt("476d697a4f41666c69")) + decrypt("0f5d7e9123441a3859162d58") + data.get(decrypt("45746373")) + decrypt("0676") + data.get(decrypt("457463735741666c69")) + decrypt("0f5d7e930563193859162d58") + data.get(decrypt("567c636761797378")) + decrypt("0676") + data.get(decrypt("567c6367617973784b41666c69")) + decrypt("0f")
            );
        } catch (JsonSyntaxException | NullPointerException e) {
            // On a parse error or missing data no alert is shown; the progress dialog was already
            // closed above.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception error) {
        // A failure closes the progress dialog without telling the user.
        DialogUtils.dismissDialog();
    }
}
