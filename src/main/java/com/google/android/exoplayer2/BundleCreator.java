package com.google.android.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Assertions;
import com.app.vip.activity.PictureColorMakeActivity;

import org.apache.commons.lang3.function.FailableDoubleFunction;

public final class BundleCreator implements Bundleable.Creator, LabelFormatters.ValueLabelFormatter, FailableDoubleFunction {
    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Bundle keys are field indices in base 36; field 0 must hold rating type 3.
        Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
        // Field 1 says whether a rating was set; only then is field 2 read as up or down,
        // otherwise the rating is unrated.
        return bundle.getBoolean(Integer.toString(1, 36), false) ? new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbRating();
    }

    @Override
    public final String formatLabel(float f) {
        return PictureColorMakeActivity.showFloatNick(f);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleFunction
    public final Object apply(double d) {
        // The no-op function: every input gives null.
        return null;
    }
}
