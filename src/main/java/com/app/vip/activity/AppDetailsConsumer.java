/*
 * Adapts two unrelated calls to Consumer: kind 0 hands the accepted value, cast to String, to
 * AppDetailsActivity.openLanZouPage on the target activity, and any other kind forwards it to the
 * target as a FailableConsumer through Failable.accept, which rethrows a checked failure as an
 * unchecked one.
 */
package com.app.vip.activity;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;

public final class AppDetailsConsumer implements java.util.function.Consumer {
    public final int kind;
    public final Object target;
    public AppDetailsConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void accept(Object obj) {
        switch (kind) {
        case 0:
        AppDetailsActivity.openLanZouPage((AppDetailsActivity) target, (java.lang.String) obj);
        return;
        default:
        Failable.accept((FailableConsumer) target, obj);
    }
}
}
