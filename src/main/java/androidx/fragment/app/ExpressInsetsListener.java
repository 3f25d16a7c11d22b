/*
 * Passes window insets for the express screen's button to ExpressActivity's static insets handler.
 */
package androidx.fragment.app;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.app.vip.activity.ExpressActivity;
import com.google.android.material.internal.ViewUtils;

/** Window insets of the express screen's button, applied by ExpressActivity. */
public final class ExpressInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public ExpressInsetsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // The handler receives the activity, the view, the new insets and the padding recorded
        // before any insets, and its return value is what this listener reports. target must be an
        // ExpressActivity, or the first insets pass throws ClassCastException.
        return ExpressActivity.onApplyInsets((ExpressActivity) target, view, insets, initialPadding);
    }
}
