/*
 * Supplies slider label text by passing the raw float value to RandomActivity.formatLabel and
 * returning its string.
 */
package androidx.appcompat.widget;

import com.app.vip.activity.RandomActivity;
import com.google.android.material.slider.LabelFormatter;

/** Slider label of the random number screen, formatted by RandomActivity. */
public final class RandomLabelFormatter implements LabelFormatter {
    @Override
    public String getFormattedValue(float value) {
        return RandomActivity.formatLabel(value);
    }
}
