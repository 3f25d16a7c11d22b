/*
 * Comparator that sorts app entries by passing every comparison to OneFragment.compareAppsByTime.
 */
package com.google.android.exoplayer2.trackselection;

import com.app.vip.fragment.OneFragment;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.Comparator;

/** Orders the recommended apps by their time, as OneFragment compares them. */
public final class AppTimeComparator implements Comparator {
    public final int kind;

    public AppTimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Raw Comparator: a list holding anything but AppDetailsEntity fails this cast during the
        // sort.
        return OneFragment.compareAppsByTime((AppDetailsEntity) a, (AppDetailsEntity) b);
    }
}
