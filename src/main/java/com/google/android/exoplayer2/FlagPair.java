package com.google.android.exoplayer2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class FlagPair extends Rating {
    public final boolean explicit;
    public final boolean value;

    /**
     * Without an argument the pair is unset: explicit is false.
     */
    public FlagPair() {
        this.explicit = false;
        this.value = false;
    }

    public FlagPair(boolean z) {
        this.explicit = true;
        this.value = z;
    }

    @Override
    public final boolean isRated() {
        return this.explicit;
    }

    /**
     * Both fields are compared, so an unset pair never equals an explicit false one.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof FlagPair)) {
            return false;
        }
        FlagPair flagPair = (FlagPair) obj;
        boolean z = flagPair.value;
        return this.value == z && this.explicit == flagPair.explicit;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.explicit), Boolean.valueOf(this.value)});
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys are field indices written in base 36 ("0", "1", "2"). Key "0" always holds 0, and
        // readers must use the same keys.
        bundle.putInt(Integer.toString(0, 36), 0);
        bundle.putBoolean(Integer.toString(1, 36), this.explicit);
        bundle.putBoolean(Integer.toString(2, 36), this.value);
        return bundle;
    }
}
