/*
 * Compares AppItemInfo entries by delegating to AppManagerActivity.compareApps; elements of any
 * other type fail with ClassCastException.
 */
package com.app.vip.activity;

import java.util.Comparator;

import applist.AppItemInfo;

public final class AppComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return AppManagerActivity.compareApps((AppItemInfo) obj, (AppItemInfo) obj2);
    }
}
