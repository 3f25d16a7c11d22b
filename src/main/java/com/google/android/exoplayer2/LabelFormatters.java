/*
 * Groups the slider label interface, whose default getFormattedValue passes each value to
 * formatLabel, so implementers write only that one method.
 */
package com.google.android.exoplayer2;

import com.google.android.material.slider.LabelFormatter;

public final class LabelFormatters {

    /** Turns a slider value into the text of its label; sliders take it as their LabelFormatter. */
    public interface ValueLabelFormatter extends LabelFormatter {
        String formatLabel(float value);

        @Override
        default String getFormattedValue(float value) {
            return formatLabel(value);
        }
    }
}
