/*
 * Turns an epoch-millisecond timestamp into a relative label. Seconds, minutes, hours and three or
 * more days use decoded text fragments. One or two days use a DAY_LABELS entry plus a formatted
 * time, and thirty days or more use a year-month-day date. Both date forms need API 26 java.time;
 * older devices get an empty string for the 30-day case and the default label for one or two days.
 */
package com.bramerel.vip.utils;

import android.os.Build;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimeFormatter {
    /**
     * Indexed by whole days elapsed; formatTimeAgo reads only indices 1 and 2.
     */
    public static final String[] DAY_LABELS = new String[]{decode(""), decode(""), decode("")};

    public static String decode(String imm) {
        try {
            int length = (imm.length() / 2);
            char[] charArray = imm.toCharArray();
            String MASK = "";
            byte[] buf = new byte[length];
            for (int i = 0; i < length; i++) {
                buf[i] = (byte) ((MASK.indexOf(charArray[i * 2]) << 4) | MASK.indexOf(charArray[(i * 2) + 1]));
            }
            buf[0] = (byte) (buf[0] ^ 23);
            for (int i2 = 1; i2 < length; i2++) {
                buf[i2] = (byte) ((buf[i2 - 1] ^ buf[i2]) ^ 99);
            }
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatTimeAgo(Long timestamp) {
        long scondOfDays = 86400;
        // Elapsed seconds, which are then split into days, hours, minutes and seconds; for
        // example, 93784 s gives 1 day, 2 h, 3 min and 4 s.
        long currentTimeMillis = (System.currentTimeMillis() - timestamp.longValue()) / 1000;
        long j = currentTimeMillis / scondOfDays;
        long j2 = currentTimeMillis % scondOfDays;
        long j3 = j2 / 3600;
        long j4 = j2 % 3600;
        long j5 = j4 / 60;
        long j6 = j4 % 60;

        if (j >= 30) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp.longValue()), ZoneId.systemDefault());
                return localDateTime.getYear() + decode("") + localDateTime.getMonthValue() + decode("") + localDateTime.getDayOfMonth();
            }
            return "";
        } else if (j >= 3) {
            return j + decode("");
        } else {
            // On pre-API-26 devices, one or two days fall through to the final default label.
            if (j > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp.longValue()), ZoneId.systemDefault());
                    return DAY_LABELS[Long.valueOf(j).intValue()] + decode("") + DateTimeFormatter.ofPattern(decode("")).format(localDateTime);
                }
            } else if (j3 > 0) {
                return j3 + decode("");
            } else {
                if (j5 > 0) {
                    return j5 + decode("");
                }
                if (j6 > 0) {
                    return decode("");
                }
            }
            // Reached for zero elapsed seconds, for future timestamps (whose negative parts fail
            // every check), or for a one-to-two-day age below API 26.
            return decode("");
        }
    }
}
