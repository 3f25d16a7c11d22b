package com.selbenor.vip;

import android.app.Dialog;

import java.util.function.Consumer;

/**
 * Button action of a rounded dialog: it is handed the dialog and dismisses it.
 */
public final class ContextDismissConsumer implements Consumer {
    public final int kind;

    public ContextDismissConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * The kind is not read; the argument must be a Dialog or the cast throws.
     */
    @Override
    public final void accept(Object dialog) {
        ((Dialog) dialog).dismiss();
    }
}
