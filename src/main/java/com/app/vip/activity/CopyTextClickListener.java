/*
 * On click, copies the stored text to the system clipboard, joined behind a decoded prefix and
 * passed through ImageUrlBuilder.buildUrl. It then shows a short toast through the owning
 * callback's activity context. Every fixed string used comes from ShortVideoCallback.decodeHexXor.
 */
package com.app.vip.activity;

public final class CopyTextClickListener implements android.view.View.OnClickListener {
    public final ShortVideoCallback callback;
    public final java.lang.String text;

    public CopyTextClickListener(ShortVideoCallback shortVideoCallback, java.lang.String str) {
        this.callback = shortVideoCallback;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        java.lang.String str = this.text;
        ShortVideoCallback shortVideoCallback = this.callback;
        shortVideoCallback.getClass();
        try {
            android.content.Context context = view.getContext();
            android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) context.getSystemService(ShortVideoCallback.decodeHexXor("7a7c766a617e7d6065"));
            // The same decoded string that named the system service is reused as the clip label.
            // The copied value is the decoded prefix plus text, shaped by buildUrl.
            clipboardManager.setPrimaryClip(android.content.ClipData.newPlainText(ShortVideoCallback.decodeHexXor("7a7c766a617e7d6065"), com.bramerel.vip.utils.ImageUrlBuilder.buildUrl(ShortVideoCallback.decodeHexXor("716f7377") + str)));
            android.widget.Toast.makeText(shortVideoCallback.owner.this$0.context, ShortVideoCallback.decodeHexXor("fc325a1b1e4d231d6b061c66"), android.widget.Toast.LENGTH_SHORT).show();
        } catch (java.lang.Exception e) {
            // Any failure, for example a null ClipboardManager, is only logged. The click then
            // ends without a toast.
            e.printStackTrace();
        }
    }
}
