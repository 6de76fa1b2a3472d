/*
 * Gives the locale's short weekday name for a date with any dots removed, or an empty string if
 * formatting throws.
 */
package com.jalnenix.fcb.utils.helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object DateHelper {
    @JvmStatic
    fun getWeekdayForDate(d1: Date, locale: Locale): String {
        val dayFormat = SimpleDateFormat("EE", locale)
        return try {
            val dayName = dayFormat.format(d1)
            dayName.replace(".", "")
        } catch (e: Exception) {
            ""
        }
    }
}
