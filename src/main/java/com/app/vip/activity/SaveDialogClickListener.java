/*
 * Holds up to five arguments and sends a click to one of two static handlers chosen by switchKey:
 * key 0 goes to AvatarMakeActivity.saveAvatar, and any other key goes to
 * CustomDrawerPopupView.onSpeed125Selected. The slots change meaning per key, so the caller must
 * place values in the order the chosen handler casts them.
 */
package com.app.vip.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.databinding.DialogSaveFileBinding;

public final class SaveDialogClickListener implements android.view.View.OnClickListener {

    public final int switchKey;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as KeyEvent.Callback so this slot can hold an AlertDialog for key 0 or a TextView for
     * other keys, since both implement that interface.
     */
    public final KeyEvent.Callback fourth;
    public final Object fifth;

    public SaveDialogClickListener(Object target, Object first, Object second, Object third, KeyEvent.Callback fourth, Object fifth, int switchKey) {
        this.switchKey = switchKey;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchKey) {
            case 0:
                AvatarMakeActivity.saveAvatar((AvatarMakeActivity) this.target, (DialogSaveFileBinding) this.first, (String) this.second, (String) this.third, (AlertDialog) this.fourth, (Context) this.fifth, view);
                return;
            default:
                VideoParseActivity.CustomDrawerPopupView.onSpeed125Selected((VideoParseActivity.CustomDrawerPopupView) this.target, (TextView) this.first, (TextView) this.second, (TextView) this.third, (TextView) this.fourth, (TextView) this.fifth, view);
                return;
        }
    }
}
