/*
 * Immutable holder of one boolean with a shared FALSE instance; two instances are equal only when
 * both are this exact class and hold the same value.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

public final class BooleanFlag {
    public static final BooleanFlag FALSE = new BooleanFlag(false);
    public final boolean value;

    public BooleanFlag(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && BooleanFlag.class == obj.getClass() && this.value == ((BooleanFlag) obj).value;
    }

    @Override
    public final int hashCode() {
        // The hash follows equals: true gives 0 and false gives 1.
        return this.value ? 0 : 1;
    }
}
