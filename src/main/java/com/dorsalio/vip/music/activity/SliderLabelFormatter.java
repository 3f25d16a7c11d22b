package com.dorsalio.vip.music.activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.LabelFormatter;
import com.dorsalio.vip.utils.DialogUtils;

/** Shows the seek bar's value, a time in milliseconds, as minutes and seconds. */
public final class SliderLabelFormatter implements LabelFormatter {
    @NonNull
    @Override
    public String getFormattedValue(float value) {
        // The cast drops fractions of a millisecond before formatting.
        return DialogUtils.formatDuration((long) value);
    }
}
