package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

/**
 * Holds a nullable DRM session together with a second nullable value.
 */
public final class u640u62dufeb9u644_2 {
    @Nullable
    public DrmSession ﻝبـق;

    @Nullable
    public Format ﺯﺵتﻝ;

    /**
     * Clears the holder.
     */
    public final void ﻝبـق() {
        ﻝبـق = null;
        ﺯﺵتﻝ = null;
    }
}
