package com.app.vip.fragment;

/** The answer callback of AvatarFragment's first page; a tapped avatar opens from it (EventRouter). */
public abstract class AvatarFragment$2 extends NetCallbacks.ResponseCallback {
    public final AvatarFragment this$0;

    public AvatarFragment$2(AvatarFragment fragment) {
        this.this$0 = fragment;
    }

    public static String stringDecrypt(String input) {
        return AvatarFragment.decryptRefreshText(input);
    }
}
