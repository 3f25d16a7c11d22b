/*
 * Calls AvatarMakeActivity.showItems with the activity reached through an AvatarMakeActivity$3
 * callback.
 */
package androidx.core.widget;

import com.app.vip.activity.AvatarMakeActivity;
import com.app.vip.activity.AvatarMakeActivity$3;

/** Shows the avatar maker's refreshed material list on the main thread. */
public final class ShowAvatarItemsRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ShowAvatarItemsRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be an AvatarMakeActivity$3 and kind is not consulted; its this$0 activity is
        // what showItems receives.
        AvatarMakeActivity.showItems(((AvatarMakeActivity$3) target).this$0);
    }
}
