package androidx.window.layout;

import com.app.vip.activity.PlacardActivity;

/** Shows the saved file's message on the UI thread once the media scan is done. */
public final class ShowMessageRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;

    public ShowMessageRunnable(int kind, Object target, String message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public void run() {
        // This needs the UI thread for the toast. The kind field is not read, and target must be a
        // PlacardActivity.
        PlacardActivity.callShowToast((PlacardActivity) target, message);
    }
}
