package com.google.android.material.color.utilities;

import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.function.Function;

/** An app's full name, the key by which the recommended apps are told apart. */
public final class u641u645u636ufe9d_2 implements Function {
    public final int kind;

    public u641u645u636ufe9d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object app) {
        // Apps with the same full name give the same key. Any element that is not an
        // AppDetailsEntity throws.
        return ((AppDetailsEntity) app).getName_all();
    }
}
