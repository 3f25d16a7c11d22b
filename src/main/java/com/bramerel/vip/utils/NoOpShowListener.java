/*
 * Dialog show listener that does nothing when the dialog appears.
 */
package com.bramerel.vip.utils;

import android.content.DialogInterface;

public final class NoOpShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialogInterface) {
    }
}
