package com.dorsalio.vip.adapter;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

// An installed app as the app manager lists it.
public class AppManagerData {

    // Its other names (applist.AppItemInfo, AppListHelper.AppItemInfo in exoplayer2 and in com.app.vip.activity)
    // extend it in that order, so that the last is each of them.
    public static class AppEntry {
        /**
         * Plain fields with no checks; nothing here sets them, so any of them may be null.
         */
        public String name;
        public Drawable icon;
        public ApplicationInfo appInfo;
        public String versionName;
    }
}
