/*
 * Immutable pair of non-negative tolerances, in microseconds, before and after a requested seek
 * position. resolveSeekPositionUs uses them to choose between two candidate positions, and ZERO
 * asks for the exact request.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class SeekParameters {
    public static final SeekParameters ZERO = new SeekParameters(0, 0);
    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;

    /**
     * j is the tolerance before and j2 the tolerance after; a negative value fails checkArgument.
     */
    public SeekParameters(long j, long j2) {
        Assertions.checkArgument(j >= 0);
        Assertions.checkArgument(j2 >= 0);
        this.toleranceBeforeUs = j;
        this.toleranceAfterUs = j2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekParameters.class != obj.getClass()) {
            return false;
        }
        SeekParameters seekParameters = (SeekParameters) obj;
        return this.toleranceBeforeUs == seekParameters.toleranceBeforeUs && this.toleranceAfterUs == seekParameters.toleranceAfterUs;
    }

    @Override
    public final int hashCode() {
        // The casts keep only the low 32 bits, so values that differ only above bit 31 share a
        // hash, and equals still separates them.
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }

    /**
     * j is the request and j2 and j3 are candidates. Example: for request 1000, tolerances 100 and
     * 100, and candidates 950 and 1080, both lie in [900, 1100]; 950 is 50 away against 80, so 950
     * is returned. A tie favours j2, and if neither lies in the window the window start is
     * returned.
     */
    public final long resolveSeekPositionUs(long j, long j2, long j3) {
        long j4 = this.toleranceBeforeUs;
        long j5 = this.toleranceAfterUs;
        if (j4 == 0) {
            if (j5 == 0) {
                return j;
            }
        }
        int i = Util.SDK_INT;
        // Window bounds, clamped on overflow
        long j6 = j - j4;
        // Subtraction overflowed when the result's sign differs from j while j4's sign also
        // differs from j.
        if (((j ^ j6) & (j ^ j4)) < 0) {
            j6 = Long.MIN_VALUE;
        }
        long j7 = j + j5;
        if (((j5 ^ j7) & (j ^ j7)) < 0) {
            j7 = Long.MAX_VALUE;
        }
        boolean z = j6 <= j2 && j2 <= j7;
        boolean z2 = j6 <= j3 && j3 <= j7;
        return (z && z2) ? Math.abs(j2 - j) <= Math.abs(j3 - j) ? j2 : j3 : z ? j2 : z2 ? j3 : j6;
    }

    static {
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekParameters(Long.MAX_VALUE, 0L);
        new SeekParameters(0L, Long.MAX_VALUE);
    }
}
