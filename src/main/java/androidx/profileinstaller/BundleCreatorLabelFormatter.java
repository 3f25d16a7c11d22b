/*
 * Combines three unrelated roles in one object: a Bundleable.Creator that rebuilds a Timeline from
 * a Bundle, a slider LabelFormatter, and a ChunkMarker. It also holds a static helper that joins a
 * prefix and a number.
 */
package androidx.profileinstaller;

import android.os.Bundle;

import com.app.vip.activity.PictureColorMakeActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;

public final class BundleCreatorLabelFormatter implements Bundleable.Creator, com.google.android.material.slider.LabelFormatter, com.google.android.exoplayer2.source.chunk.ChunkMarkerHolder.ChunkMarker {
    /**
     * Appends the number after the prefix; e.g. "id" and 42 give "id42".
     */
    public static String appendNumber(long j, String str) {
        // Negative numbers keep their minus sign, so "id" and -5 give "id-5".
        return new StringBuilder(str).append(j).toString();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Delegates bundle restoration to a single shared factory.
        return Timeline.CREATOR.fromBundle(bundle);
    }

    @Override
    public String getFormattedValue(float f) {
        // Uses the picture colour screen's formatting, so both show floats the same way.
        return PictureColorMakeActivity.toFloatText(f);
    }
}
