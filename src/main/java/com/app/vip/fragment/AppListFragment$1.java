/*
 * Loads a later page of the app list by rebuilding the folder form from the page just fetched. The
 * form address is the base from ImageUrlBuilder plus a path cut from the page between two markers.
 * The request carries the device's default user agent and the eight fields that AppListFragment$2
 * stored on the fragment. Any exception while building the request is printed, and the list stays
 * as it is. onFailure does nothing.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;

import com.dorsalio.vip.databinding.FragmentAppListBinding;
import com.bramerel.vip.utils.ImageUrlBuilder;
import com.dorsalio.vip.utils.DialogUtils;

// The list's next page: posts the folder form again; AppListLoadCallback appends its answer.
public class AppListFragment$1 extends HttpCallback.ResponseCallback {
    public final AppListFragment this$0;
    public final FragmentAppListBinding val$binding;

    public AppListFragment$1(AppListFragment this$0, FragmentAppListBinding val$binding) {
        this.this$0 = this$0;
        this.val$binding = val$binding;
    }

    public static String decryptString(String encode) {
        try {
            int halfLen = encode.length() / 2;
            char[] encodeView = encode.toCharArray();
            byte[] bytes = new byte[halfLen];
            for (int index = 0; index < halfLen; index++) {
                int orIndex = index * 2;
                int high = "".indexOf(encodeView[orIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(encodeView[orIndex + 1]) | high);
            }
            // Chained decode: 0x3f for the first byte, then 79 together with the previous decoded
            // byte for each later one.
            byte mask = (byte) 79;
            byte dst = (byte) (bytes[0] ^ 0x3f);
            bytes[0] = dst;
            for (int i = 1; i < halfLen; i++) {
                dst = (byte) (dst ^ bytes[i] ^ mask);
                bytes[i] = dst;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("NewApi")
    @Override
    public final void onSuccess(final Object t) {
        String content = (String)t;
        try {
            // requireContext throws IllegalStateException if the fragment is detached. The catch
            // then swallows it and no request goes out.
            Context requireContext = this$0.requireContext();
            DialogUtils.substringBetween(content,
                    decryptString(""),
                    decryptString(""));
            HttpRequest.FormRequest formRequest = new HttpRequest.FormRequest();
            String url = ImageUrlBuilder.buildUrl(AppListFragment.getStr(this$0));
            // The cut path is joined to the base by plain concatenation; no separator is added.
            formRequest.url = url + DialogUtils.substringBetween(content,
                    decryptString(""),
                    decryptString(""));
            // WebSettings.getDefaultUserAgent gives the user agent a WebView on this device would
            // send.
            formRequest.addHeader(decryptString(""), WebSettings.getDefaultUserAgent(this$0.context));
            // These values are read back from the fragment fields that AppListFragment$2's
            // page-parsing path set with the matching setters.
            formRequest.addParam(decryptString(""), AppListFragment.getCategory(this$0));
            formRequest.addParam(decryptString(""), AppListFragment.getFolderId(this$0));
            formRequest.addParam(decryptString(""), AppListFragment.getUserId(this$0));
            formRequest.addParam(decryptString(""), AppListFragment.getPage(this$0));
            formRequest.addParam(decryptString(""), AppListFragment.getReplacement(this$0));
            formRequest.addParam(decryptString(""), AppListFragment.getTitle(this$0));
            formRequest.addParam(decryptString(""), AppListFragment.getKeyword(this$0));
            formRequest.addParam(decryptString(""), AppListFragment.getUpUrl(this$0));
            // The answer goes to AppListLoadCallback, not to the AppListCallback used for the
            // first page.
            formRequest.build().enqueue(new AppListLoadCallback(this));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public final void onFailure(final Exception e) {

    }
}
