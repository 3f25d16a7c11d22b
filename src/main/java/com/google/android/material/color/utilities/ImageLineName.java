/*
 * Function that names an image line map by calling BuyerWelfareActivity.labelOf.
 */
package com.google.android.material.color.utilities;

import com.app.vip.activity.BuyerWelfareActivity;

import java.util.Map;
import java.util.function.Function;

/** The name of an image line, for the line choice dialog. */
public final class ImageLineName implements Function<Object, String> {
    public final int kind;

    public ImageLineName(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object line) {
        // The input is cast to a raw Map, so any other object fails with ClassCastException.
        return BuyerWelfareActivity.labelOf((Map) line);
    }
}
