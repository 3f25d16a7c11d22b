/*
 * Opens an external view intent when clicked, with its URI read from ResourceRegistry under
 * MARKET_KEY and its action produced by DialogUtils.decodeString. If starting the activity throws,
 * the error is printed and the dialog is dismissed; on success the dialog stays as it is.
 */
package com.bramerel.vip.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.base.BaseActivity;

public final class MarketLinkListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final AlertDialog dialog;

    public MarketLinkListener(BaseActivity act, AlertDialog dlg) {
        this.activity = act;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        BaseActivity act = this.activity;

        AlertDialog dlg;
        try {
            Intent intent;
            (intent = new Intent()).setAction(DialogUtils.decodeString("6a0a0f131803084f42021f140e1f5f4a0712180304457d1a0917"));
            intent.setData(Uri.parse(com.selbenor.vip.ResourceRegistry.getText(keys.DataKey.MARKET_KEY)));
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dlg = this.dialog;
            dlg.dismiss();
        }

    }
}
