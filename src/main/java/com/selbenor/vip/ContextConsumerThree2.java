/*
 * Consumer that casts each accepted object to Context and passes it to
 * ConsumerItemFunc.handleContextThree.
 */
package com.selbenor.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumerThree2 implements Consumer {

    @Override
    public final void accept(Object object) {
        ConsumerItemFunc.handleContextThree((Context) object);
    }
}
