/*
 * Holds a countdown as whole days, hours and minutes. The parts are either given directly or
 * computed from how far a millisecond timestamp lies ahead of the current clock, and each is
 * returned as a decimal string.
 */
package com.jalnenix.fcb.utils;

import java.util.concurrent.TimeUnit;

public class CountdownData {
    private final int days;
    private final int hours;
    private final int minutes;

    public CountdownData(int days, int hours, int minutes) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
    }

    public CountdownData(long date) {
        long diff = date - System.currentTimeMillis();
        if (diff > 0) {
            // Each part subtracts the larger units already counted, and leftover seconds are
            // dropped. A diff of 90,061,000 ms gives 1 day, 1 hour (25 − 24) and 1 minute (1501 −
            // 1440 − 60).
            days = (int) TimeUnit.MILLISECONDS.toDays(diff);
            hours = (int) (TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(days));
            minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.DAYS.toMinutes(days) - TimeUnit.HOURS.toMinutes(hours));
        } else {
            days = 0;
            hours = 0;
            minutes = 0;
        }
    }

    public String getDays() {
        return Integer.toString(days);
    }

    public String getHours() {
        return Integer.toString(hours);
    }

    public String getMinutes() {
        return Integer.toString(minutes);
    }
}
