package com.google.android.exoplayer2;

/** The installed app under another name; AppManagerData.AppEntry holds it. */
public class AppListHelper {
    /**
     * Adds nothing to applist.AppItemInfo; it only gives that type this name.
     */
    public static class AppItemInfo extends applist.AppItemInfo {
    }
}
