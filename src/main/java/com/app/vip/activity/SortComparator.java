/*
 * Comparator with three orderings chosen by a selector: files through
 * AvatarMakeActivity.compareFiles, indexed entries by index and then names, and scheduled entries
 * by time.
 */
package com.app.vip.activity;

import java.io.File;
import java.util.Comparator;

import model.IndexedEntry;
import schedule.ScheduledEntry;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return AvatarMakeActivity.compareFiles((File) obj, (File) obj2);
            case 1:
                IndexedEntry first = (IndexedEntry) obj;
                IndexedEntry second = (IndexedEntry) obj2;
                int compare = Integer.compare(first.index, second.index);
                // Equal indices fall back to names.compareTo. For indices 1 and 3 the result is -1
                // without looking at the names.
                return compare == 0 ? first.names.compareTo(second.names) : compare;
            default:
                // Ordered by time first, ties fall back to the entries' natural order
                ScheduledEntry entry = (ScheduledEntry) obj;
                ScheduledEntry entry2 = (ScheduledEntry) obj2;
                long j = entry.time;
                long j2 = entry2.time;
                // The difference is only tested for zero. The sign comes from the direct
                // comparisons below, so times 5 and 9 give -1 and times 9 and 5 give 1.
                if (j - j2 == 0) {
                    return entry.compareTo(entry2);
                }
                if (j < j2) {
                    return -1;
                }
                return 1;
        }
    }
}
