/*
 * Consumer that casts each accepted object to Context and passes it to
 * ConsumerItemFunc.handleContextOne.
 */
package com.selbenor.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumerOne2 implements Consumer {

    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.handleContextOne((Context) object);
    }
}
