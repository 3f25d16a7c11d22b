/*
 * Builds one list entry from a split record and an id, then appends it to the adapter reached
 * through the callback's owner chain. It does this only when the record's first part passes a
 * marker check. Being a Runnable, the caller decides which thread runs it.
 */
package com.app.vip.activity;

import android.text.TextUtils;

import java.util.HashMap;

import com.bramerel.vip.utils.ImageUrlBuilder;

public final class AddDataRunnable implements Runnable {
    public final String id;
    public final String[] parts;
    public final ShortVideoTestCallback callback;

    public AddDataRunnable(ShortVideoTestCallback shortVideoTestCallback, String[] strArr, String str) {
        this.callback = shortVideoTestCallback;
        this.parts = strArr;
        this.id = str;
    }

    @Override
    public final void run() {
        ShortVideoTestCallback shortVideoTestCallback = this.callback;
        // getClass() throws a NullPointerException right away if the callback is null, before any
        // field is read.
        shortVideoTestCallback.getClass();
        String[] strArr = this.parts;
        // Only entries whose first part matches one of the accepted markers are added.
        if (!TextUtils.isEmpty(strArr[0]) && (strArr[0].contains(ShortVideoTestCallback.decodeHexXor("01343c3632")) || strArr[0].contains(ShortVideoTestCallback.decodeHexXor("1e2f3d313a")) || strArr[0].contains(ShortVideoTestCallback.decodeHexXor("0924213d36")))) {
            HashMap hashMap = new HashMap();
            // The value is a URL that ImageUrlBuilder builds from a decoded prefix plus the id,
            // with every occurrence of a decoded substring removed by String.replace.
            hashMap.put(ShortVideoTestCallback.decodeHexXor("814a1d68581b"), ImageUrlBuilder.buildUrl(ShortVideoTestCallback.decodeHexXor("002c3034") + this.id.replace(ShortVideoTestCallback.decodeHexXor("34"), "")));
            hashMap.put(ShortVideoTestCallback.decodeHexXor("8f663a6e4b25"), strArr[0]);
            // Once the marker check passes, parts must hold at least two elements, since index 1
            // is read here.
            hashMap.put(ShortVideoTestCallback.decodeHexXor("8d713372650f"), strArr[1]);
            shortVideoTestCallback.owner.this$0.adapter.addData((HashMap<String, Object>) hashMap);
        }
    }
}
