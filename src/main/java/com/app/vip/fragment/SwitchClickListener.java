/*
 * The type decides how target and payload are cast. Type 0 expects a FourFragment and a HashMap
 * for openLinkB. Any other type expects a RoundedDialogHelper and a Consumer that receives its
 * dialog. A mismatched pair throws ClassCastException on click.
 */
package com.app.vip.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.vip.utils.RoundedDialogHelper;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * 按 type 分发点击：0 交给 FourFragment 处理，其余把对话框交给回调。
 */
public final class SwitchClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object payload;

    public SwitchClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ((FourFragment) target).openLinkB((HashMap) payload, v);
                break;
            }
            default: {
                AlertDialog dialog =
                        ((RoundedDialogHelper) target).dialog;
                ((Consumer) payload)
                        .accept(dialog);
                break;
            }
        }
    }
}
