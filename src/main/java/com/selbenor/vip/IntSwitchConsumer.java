/*
 * Consumer whose kind picks the action: kind 0 casts the accepted object to Context and passes it
 * to ConsumerItemFunc.handleContextSwitch, while other kinds never reach ConsumerItemFunc.
 */
package com.selbenor.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class IntSwitchConsumer implements Consumer {

    public final int kind;

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                ConsumerItemFunc.handleContextSwitch((Context) object);
                return;
            default:
                String url = (String) object;
                return;
        }
    }

    public IntSwitchConsumer(int kind) {
        this.kind = kind;

    }
}
