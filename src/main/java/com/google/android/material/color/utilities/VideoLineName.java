/*
 * Function that names a video line map by calling BeautyVideoActivity.lineNameOf.
 */
package com.google.android.material.color.utilities;

import com.app.vip.activity.BeautyVideoActivity;

import java.util.Map;
import java.util.function.Function;

/** The name of a video line, for the line choice dialog. */
public final class VideoLineName implements Function<Map, String> {
    public final int kind;

    public VideoLineName(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Map line) {
        // The input is already typed as Map, so, unlike ImageLineName, no cast is needed before
        // the lookup.
        return BeautyVideoActivity.lineNameOf(line);
    }
}
