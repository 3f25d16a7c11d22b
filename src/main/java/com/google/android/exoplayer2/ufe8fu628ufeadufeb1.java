package com.google.android.exoplayer2;

import com.google.android.material.slider.LabelFormatter;

public final class ufe8fu628ufeadufeb1 {

    /** Turns a slider value into the text of its label; sliders take it as their LabelFormatter. */
    public interface ufeafufeb5u62aufedd extends LabelFormatter {
        String ثيغه(float value);

        @Override
        default String getFormattedValue(float value) {
            // Implementers supply only ثيغه; the slider's getFormattedValue hands the value on to
            // it unchanged.
            return ثيغه(value);
        }
    }
}
