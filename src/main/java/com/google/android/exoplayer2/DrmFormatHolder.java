/*
 * Holds a nullable DRM session and a nullable format as public fields, which callers set directly
 * and reset together through clear.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmFormatHolder {
    @Nullable
    public DrmSession drmSession;

    @Nullable
    public Format format;

    /**
     * Clears the holder.
     */
    public final void clear() {
        // Both fields go back to null, so a read after clear finds neither an old session nor an
        // old format.
        drmSession = null;
        format = null;
    }
}
