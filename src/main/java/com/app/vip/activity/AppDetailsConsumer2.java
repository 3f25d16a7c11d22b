/*
 * Routes one Consumer callback to one of two actions, chosen by the type set at construction: type
 * 0 passes the received dialog to AppDetailsActivity.openBrowser, and any other type runs the
 * target as a FailableConsumer.
 */
package com.app.vip.activity;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

import org.apache.commons.lang3.Functions;

public final class AppDetailsConsumer2 implements Consumer {
    public final int type;
    public final Object target;

    public AppDetailsConsumer2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object t) {
        switch (this.type) {
            case 0:
                AppDetailsActivity.openBrowser((AppDetailsActivity) this.target, (AlertDialog) t);
                return;
            default:
                // Functions.accept rethrows any checked exception from the failable consumer as an
                // unchecked one.
                Functions.accept((Functions.FailableConsumer) this.target, t);
                return;
        }
    }
}
