package com.app.vip.activity;

/** The installed app under the name the app manager makes it; it is each of the other names too. */
public class AppListHelper {
    /**
     * Adds no members; all fields come from the exoplayer2 AppListHelper.AppItemInfo it extends.
     */
    public static class AppItemInfo extends com.google.android.exoplayer2.AppListHelper.AppItemInfo {
    }
}
