/*
 * Turns the text of an HTTP response into a background download. onSuccess closes the loading
 * dialog and builds a file name from two entries of builderParams plus a piece cut out of the
 * response. It checks that the target path resolves under the storage root, then creates an Aria
 * download task for a URL also cut from the response, and shows a Snackbar with an action.
 * onFailure only closes the dialog. Every literal key, marker and message is run through
 * decodeXorString at the point of use, so the constructor's four values are read only in
 * onSuccess.
 */
package com.bramerel.vip.utils;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.app.vip.activity.NavClickListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Response callback that starts an Aria download for the returned URL
 * and shows a Snackbar with an action.
 */
public final class AriaDownloadCallback extends HttpHelper.ResponseCallback {

    /**
     * Serialized to JSON with Gson and attached to the download task as its extend field.
     */
    public final HashMap extras;

    /**
     * Supplies the two values that begin the file name; each is stringified with String.valueOf,
     * so a missing key becomes the text "null".
     */
    public final HashMap builderParams;

    public final Context context;

    /**
     * The view the Snackbar is attached to.
     */
    public final ConstraintLayout layout;
    public AriaDownloadCallback(HashMap builderParams, Context context, HashMap extras, ConstraintLayout layout) {
        super();
        this.builderParams = builderParams;  // Assign builderParams field
        this.context = context;  // Assign context field
        this.extras = extras;  // Assign extras field
        this.layout = layout;  // Assign layout field
    }


    /**
     * Each pair of lowercase hex digits becomes one byte. Byte 0 is XORed with 0x16, and each
     * later byte is XORed with the already decoded byte before it and then with 0x03. The result
     * is read as UTF-8. Example "1740": byte 0 is 0x17^0x16 = 0x01, and byte 1 is 0x40^0x01^0x03 =
     * 0x42. An empty input still runs the do-while once, reads hexChars[0], throws and yields "".
     * An odd trailing digit is ignored. An uppercase digit gives indexOf -1, which corrupts the
     * byte instead of failing.
     */
    public static String decodeXorString(String hex) {
        try {
            final String REFERENCE_HEX = "0123456789abcdef";
            int     byteCount = hex.length() / 2;
            char[]  hexChars  = hex.toCharArray();
            byte[]  bytes     = new byte[byteCount];

            int i = 0;
            do {
                int charIdx = i * 2;
                int high    = REFERENCE_HEX.indexOf(hexChars[charIdx]) << 4;
                int low     = REFERENCE_HEX.indexOf(hexChars[charIdx + 1]);
                bytes[i]    = (byte) (high | low);
            } while (++i < byteCount);

            byte key       = 0x03;
            byte firstByte = (byte) (bytes[0] ^ 0x16);
            bytes[0] = firstByte;

            for (i = 1; i < byteCount; ++i) {
                byte rolled = (byte) (bytes[i] ^ firstByte);
                byte result = (byte) (rolled ^ key);
                bytes[i] = result;
                firstByte = result;
            }

            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Compares canonical paths, so ".." segments are resolved before the prefix test. Adding the
     * separator stops a sibling such as /r/dl2 from matching base /r/dl. The length test rejects
     * the directory itself: /r/dl/x passes, while /r/dl and /r/dl2/x fail.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix) && path.length() > prefix.length();
    }

    /**
     * Called on successful response.
     * Starts the Aria download and shows a Snackbar with an action.
     */
    @Override
    public final void onSuccess(Object obj) {
        String responseObj = (String) obj;
        // Dismissed first, so the dialog closes even when building the name or the download later
        // fails.
        com.dorsalio.vip.utils.DialogUtils.dismissDialog();

        // The four replacements run left to right on the stringified value; the last two delete
        // their match.
        String firstPart = String.valueOf(this.builderParams.get(decodeXorString("7710051e1904")))
                .replace(decodeXorString("2c"), decodeXorString("f95024"))
                .replace(decodeXorString("29"), decodeXorString("f95020"))
                .replace(decodeXorString("39"), "")
                .replace(decodeXorString("6a"), "");

        String separator = decodeXorString("3b");

        String secondPart = String.valueOf(this.builderParams.get(decodeXorString("651f020a2a2c0f0b")))
                .replace(decodeXorString("2c"), decodeXorString("f95024"))
                .replace(decodeXorString("29"), decodeXorString("f95020"))
                .replace(decodeXorString("39"), "")
                .replace(decodeXorString("6a"), "");

        String suffixSeparator = decodeXorString("38");

        // Build the final file name
        String fileName = firstPart
                + separator
                + secondPart
                + suffixSeparator
                + com.dorsalio.vip.utils.DialogUtils.substringBetween(
                responseObj,
                decodeXorString("700a1e1c0f164a"),
                decodeXorString("1b04")
        );

        // The catch covers IOException from the canonical-path lookups, NullPointerException and
        // JsonSyntaxException; any of them just prints the trace.
        try {
            String downloadDir = StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR;
            String filePath = downloadDir + decodeXorString("39") + fileName;
            // A name that resolves outside downloadDir cancels the whole step: no task is created
            // and no Snackbar is shown.
            if (!isInsideDirectory(new File(downloadDir), new File(filePath))) {
                return;
            }

            // Build and set up the Aria download
            Aria.download(this.context)
                    .load(com.dorsalio.vip.utils.DialogUtils.substringBetween(
                            responseObj,
                            decodeXorString("63041d52"),
                            decodeXorString("1c")
                    ))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(new Gson().toJson(this.extras))
                    .setFilePath(filePath)
                    .create();

            // Show a Snackbar with an action
            Snackbar snackbar = Snackbar.make(
                    this.layout,
                    decodeXorString("f3510657520f5d6c29466e3b575f306056035b6e1c7c4a0a"),
                    Snackbar.LENGTH_LONG
            );
            // Tapping the action goes to a NavClickListener built with the context and the value
            // 6.
            snackbar.setAction(
                    decodeXorString("f36f076b583d"),
                    new NavClickListener(this.context, 6)
            );
            snackbar.show();

        } catch (JsonSyntaxException | NullPointerException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on failed response.
     * Dismisses any loading dialog.
     */
    @Override
    public final void onFailure(Exception exc) {
        // No retry or message; the dialog is closed and nothing else happens.
        com.dorsalio.vip.utils.DialogUtils.dismissDialog();
    }
}
