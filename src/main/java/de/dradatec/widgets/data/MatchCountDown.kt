/*
 * Splits the time left until a start timestamp into days, hours and minutes once, at construction,
 * and formats each as a two-digit string.
 */
package de.dradatec.widgets.data

import java.util.concurrent.TimeUnit

class MatchCountDown(start: Long?) {
    private var days = 0
    private var hours = 0
    private var minutes = 0

    init {
        val current = System.currentTimeMillis()
        // A null start counts as 0, so diff is negative and all parts stay zero, the same as for a
        // past start.
        val diff = (start ?: 0L) - current
        if (diff > 0) {
            days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
            hours =
                (TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(days.toLong())).toInt()
            // Example: 90,061,000 ms is 1 day; 25 hours minus 24 gives 1 hour; 1501 minutes minus
            // 1440 minus 60 gives 1 minute.
            minutes = (TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.DAYS.toMinutes(days.toLong()) -
                    TimeUnit.HOURS.toMinutes(hours.toLong())).toInt()
        } else {
            days = 0
            hours = 0
            minutes = 0
        }
    }

    val dayStr: String
        get() = String.format("%02d", days)
    val hrsStr: String
        get() = String.format("%02d", hours)
    val minStr: String
        get() = String.format("%02d", minutes)
}
