package androidx.activity;

import com.app.vip.activity.PlacardActivity;

/** Saves the placard image off the main thread; kind 4 is the placard screen's share action. */
public final class ClearClickListener implements Runnable {
    public final Object target;
    public final int kind;

    public ClearClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The kind field is not read, so every instance saves the image whatever kind it was
        // given. target must be a PlacardActivity, or the cast throws.
        PlacardActivity.callSaveImageFile((PlacardActivity) target);
    }
}
