package androidx.transition;

import android.media.AudioAttributes;

public final class ufeddu628u640u642 {
    public static void ﺯﺵتﻝ(AudioAttributes.Builder builder, int i) {
        // Forwards the capture policy to the builder unchanged.
        builder.setAllowedCapturePolicy(i);
    }
}
