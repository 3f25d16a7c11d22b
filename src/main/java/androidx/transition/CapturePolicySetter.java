/*
 * Sets an AudioAttributes builder's capture policy, one of the ALLOW_CAPTURE_BY constants
 * available from API 29.
 */
package androidx.transition;

import android.media.AudioAttributes;

public final class CapturePolicySetter {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        // Forwards the capture policy to the builder unchanged.
        builder.setAllowedCapturePolicy(i);
    }
}
