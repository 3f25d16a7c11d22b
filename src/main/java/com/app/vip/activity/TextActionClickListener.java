/*
 * Click listener with two actions chosen by a selector. Case 0 writes part of the stored text into
 * a BrainsActivity input field. Every other value copies a link built from the text to the
 * clipboard and shows a short toast. The callback must match its case: a BrainsActivity$1 for case
 * 0, an ExpressResultCallback otherwise.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.ImageUrlBuilder;

import callback.BaseCallback;

public final class TextActionClickListener implements View.OnClickListener {
    public final int type;
    public final BaseCallback callback;
    public final String text;

    public TextActionClickListener(BaseCallback callback, String str, int i) {
        this.type = i;
        this.callback = callback;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BrainsActivity brainsActivity = ((BrainsActivity$1) this.callback).activity;
                // DialogUtils.substringBetween takes the text between two decoded markers, and the
                // result replaces whatever the second text input held.
                brainsActivity.binding.textInputEditText2.setText(DialogUtils.substringBetween(this.text, BrainsActivity$1.decryptText("6b703b2c352a3b2e756237373d712a"), BrainsActivity$1.decryptText("75257d3b297e")));
                return;
            default:
                String str = this.text;
                ExpressResultCallback resultCallback = (ExpressResultCallback) this.callback;
                try {
                    ((ClipboardManager) view.getContext().getSystemService(ExpressResultCallback.decodeHexXor("13777d616a75766b6e"))).setPrimaryClip(ClipData.newPlainText(ExpressResultCallback.decodeHexXor("13777d616a75766b6e"), ImageUrlBuilder.buildUrl(ExpressResultCallback.decodeHexXor("1864787c") + str)));
                    Toast.makeText(resultCallback.owner.owner.context, ExpressResultCallback.decodeHexXor("9539511015462816600d176d"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any failure here, including a service lookup that does not return a
                    // ClipboardManager, is printed, and the toast is not shown.
                    e.printStackTrace();
                }
                return;
        }
    }
}
