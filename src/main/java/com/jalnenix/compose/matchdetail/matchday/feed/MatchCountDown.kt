/*
 * Computes the remaining time once, when the object is built, and formats each part as a two-digit
 * string.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import java.util.concurrent.TimeUnit

/**
 * Splits the time left until the given start into days, hours and minutes.
 */
class MatchCountDown {

    private var days: Int = 0
    private var hours: Int = 0
    private var minutes: Int = 0

    constructor(start: Long?) {
        val now = System.currentTimeMillis()
        // A null start counts as 0, which is always in the past, so every part stays zero.
        var difference = (start ?: 0L) - now

        if (difference > 0) {
            days = TimeUnit.MILLISECONDS.toDays(difference).toInt()
            // For a start 1 day, 5 hours and 7 minutes ahead: days is 1, hours is 29-24=5, and
            // minutes is 1747-1440-300=7.
            hours = (TimeUnit.MILLISECONDS.toHours(difference) - TimeUnit.DAYS.toHours(days.toLong())).toInt()
            minutes =
                (TimeUnit.MILLISECONDS.toMinutes(difference) - TimeUnit.DAYS.toMinutes(days.toLong()) - TimeUnit.HOURS
                    .toMinutes(hours.toLong())).toInt()
        } else {
            days = 0
            hours = 0
            minutes = 0
        }
    }

    /**
     * %02d pads to two digits, so 5 becomes "05"; values of 100 or more print in full.
     */
    fun getDayStr(): String = java.lang.String.format("%02d", days)

    fun getHrsStr(): String = java.lang.String.format("%02d", hours)

    fun getMinStr(): String = java.lang.String.format("%02d", minutes)
}
