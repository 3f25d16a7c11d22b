/*
 * Builds a calendar for the current instant in UTC and clears its hour, minute, second and
 * millisecond fields to zero.
 */
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class TodayUtc {

    /** Today at midnight, in UTC. */
    public static Calendar getTodayCalendar() {
        // The calendar is made in UTC, so clearing the fields below gives UTC midnight; near local
        // midnight its date can differ from the local date.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
