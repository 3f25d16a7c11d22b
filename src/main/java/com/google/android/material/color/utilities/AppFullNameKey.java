/*
 * Maps an app entry to its getName_all value, for use wherever a Function key is wanted.
 */
package com.google.android.material.color.utilities;

import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.function.Function;

/** An app's full name, the key by which the recommended apps are told apart. */
public final class AppFullNameKey implements Function {
    public final int kind;

    public AppFullNameKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object app) {
        // Raw Function: any input that is not an AppDetailsEntity fails this cast.
        return ((AppDetailsEntity) app).getName_all();
    }
}
