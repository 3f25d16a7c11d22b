/*
 * Holds the system Resources object, fetched once when the class loads.
 */
package com.bramerel.vip.utils;

import android.content.res.Resources;

public final class SystemResources {
    public static final Resources system;

    static{
        system = Resources.getSystem();
    }
}
