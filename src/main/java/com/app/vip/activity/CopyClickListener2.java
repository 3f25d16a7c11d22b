/*
 * On click, copies a URL to the system clipboard and shows a short toast through the callback's
 * owner context; the URL is built from a decoded prefix plus the stored text.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.bramerel.vip.utils.ImageUrlBuilder;

public final class CopyClickListener2 implements View.OnClickListener {
    public final DecryptCallback callback;
    public final String text;

    public CopyClickListener2(DecryptCallback decryptCallback, String str) {
        this.callback = decryptCallback;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        String str = this.text;
        DecryptCallback decryptCallback = this.callback;
        // Throws a NullPointerException at this point if the callback is null, before any
        // clipboard work.
        decryptCallback.getClass();
        try {
            ((ClipboardManager) view.getContext().getSystemService(DecryptCallback.decodeHexXor("4f040e12190605181d"))).setPrimaryClip(ClipData.newPlainText(DecryptCallback.decodeHexXor("4f040e12190605181d"), ImageUrlBuilder.buildUrl(DecryptCallback.decodeHexXor("44170b0f") + str)));
            Toast.makeText(decryptCallback.owner.this$0.context, DecryptCallback.decodeHexXor("c94a226366355b65137e641e"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
