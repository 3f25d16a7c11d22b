/*
 * Models a percentage rating that can be unset, compares by value and writes itself to a Bundle
 * with a type marker and the value.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * percent is either in [0, 100] or -1 from the no-argument constructor.
 */
public final class PercentRating extends Rating {
    public final float percent;

    public PercentRating() {
        // -1 means no value
        this.percent = -1.0f;
    }

    @Override
    public boolean isRated() {
        // The checked constructor rejects -1, so only the no-argument constructor makes an unrated
        // instance.
        return this.percent != -1.0f;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so null is never equal.
        if (!(obj instanceof PercentRating)) {
            return false;
        }
        // Exact float comparison is enough here: NaN cannot be stored, and an unrated pair
        // compares -1 with -1.
        return this.percent == ((PercentRating) obj).percent;
    }

    @Override
    public int hashCode() {
        // Hashes only percent, which matches equals.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys are "0" and "1" in base 36; key "0" always holds 1, and an unset value is stored as
        // -1.
        bundle.putInt(Integer.toString(0, 36), 1);
        bundle.putFloat(Integer.toString(1, 36), this.percent);
        return bundle;
    }

    /**
     * Example: 50 passes and is kept; 100.5 fails checkArgument, which throws
     * IllegalArgumentException.
     */
    public PercentRating(@FloatRange(from = 0.0d, to = 100.0d) float percent) {
        // NaN fails both comparisons, so it is rejected along with values outside [0, 100].
        com.google.android.exoplayer2.util.Assertions.checkArgument(percent >= 0.0f && percent <= 100.0f, "percent must be in the range of [0, 100]");
        this.percent = percent;
    }
}
