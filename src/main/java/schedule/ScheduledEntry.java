package schedule;

/** An entry due at a time; SortComparator orders entries by time. */
public class ScheduledEntry implements Comparable<ScheduledEntry> {
    public long time;

    @Override
    public int compareTo(ScheduledEntry other) {
        // Long.compare avoids the overflow that subtracting two times could cause.
        return Long.compare(time, other.time);
    }
}
