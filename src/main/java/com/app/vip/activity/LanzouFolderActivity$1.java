/*
 * After a request succeeds, this callback builds a form POST for the next folder page. The URL is
 * built from the intent's url extra, the User-Agent matches WebView's default, the referer comes
 * from an intent extra, and the origin is built from another extra. The ten form fields are copied
 * from the activity, where LanzouFolderActivity$2 stored them when it parsed the first page, so
 * this callback only works after that parse. The reply is handed to LanzouFolderCallback2. Any
 * exception or network failure ends the step silently.
 */
package com.app.vip.activity;

import android.webkit.WebSettings;

import com.dorsalio.vip.utils.DialogUtils;

import java.util.Objects;

import network.ResponseCallback;

// The folder's next page: the same for the following page; LanzouFolderCallback2 appends the files.
public class LanzouFolderActivity$1 extends ResponseCallback {
    public final LanzouFolderActivity this$0;

    public LanzouFolderActivity$1(LanzouFolderActivity this$0) {
        this.this$0 = this$0;
    }

    // Decodes a hex string using this callback's rolling XOR key.
    public static String decode(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The chain key is 6 and the first byte is XORed with 0x3D. For example, raw 0x10,
            // 0x20 give 0x2D, then 0x2D^0x20^0x06 = 0x0B.
            byte key = (byte) 6;
            byte last = (byte) (bytes[0] ^ 0x3d);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object response) {
        String body = (String) response;
        try {
            DialogUtils.substringBetween(body, decode(""), decode(""));
            WallpaperApi.FormRequest _formRequest = new WallpaperApi.FormRequest();
            String urlExtra = this$0.getIntent().getStringExtra(decode(""));
            // A missing extra throws NullPointerException here, which the outer catch only logs,
            // so no request is sent.
            Objects.requireNonNull(urlExtra);
            _formRequest.url = decode("") + DialogUtils.substringBetween(urlExtra, decode(""), decode("")) + decode("");
            // This is the same User-Agent string a WebView in this app would send, and it needs
            // the activity's context.
            _formRequest.header(decode(""), WebSettings.getDefaultUserAgent(this$0.context));
            String refererExtra = this$0.getIntent().getStringExtra(decode(""));
            Objects.requireNonNull(refererExtra);
            _formRequest.header(decode(""), refererExtra);
            String originExtra = this$0.getIntent().getStringExtra(decode(""));
            Objects.requireNonNull(originExtra);
            _formRequest.header(decode(""), decode("") + DialogUtils.substringBetween(originExtra, decode(""), decode("")) + decode(""));
            // Every value is an activity field filled during first-page parsing. This callback
            // never changes them, so they go out as they were stored.
            _formRequest.param(decode(""), this$0.lx);
            _formRequest.param(decode(""), this$0.fid);
            _formRequest.param(decode(""), this$0.uid);
            _formRequest.param(decode(""), this$0.pg);
            _formRequest.param(decode(""), this$0.rep);
            _formRequest.param(decode(""), this$0.t);
            _formRequest.param(decode(""), this$0.k);
            _formRequest.param(decode(""), this$0.up);
            _formRequest.param(decode(""), this$0.vip);
            _formRequest.param(decode(""), this$0.webfoldersign);
            // The callback gets this object as its link back to the activity.
            _formRequest.build().enqueue(new LanzouFolderCallback2(this));
        } catch (Exception e) {
            // Any failure while building the request is logged and the request is dropped.
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(Exception e) {
    }
}
