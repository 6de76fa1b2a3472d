/*
 * Builds locale-aware date and time formatters and shares them through a process-wide instance.
 * init must run before getInstance, which otherwise throws; each later init replaces the instance
 * with one built from the new Context and Locale. Every formatter is a ThreadLocalConstant whose
 * lambda runs the first time a thread calls get(), so the locale pattern lookup and the device
 * 24-hour check happen lazily, once per thread. getFullYearsFromDate is static and does not need
 * init.
 */
package com.jalnenix.reuse.utils.time;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private final Locale currentUsingLocale;

    /**
     * volatile so a thread calling getInstance sees the instance written under the lock in init.
     */
    private static volatile TimeUtils instance;

    public static void init(Context context, Locale locale) {
        synchronized (TimeUtils.class) {
            instance = new TimeUtils(context, locale);
        }
    }

    public static TimeUtils getInstance() {
        // Throws instead of creating an instance lazily, because building one needs the Context
        // that only init receives.
        if (instance == null) {
            throw new IllegalStateException("Time Utils wasn't init");
        }
        return instance;
    }

    private final ThreadLocalConstant<java.text.DateFormat> dateFormatWithYear;
    private final ThreadLocalConstant<java.text.DateFormat> dateFormatWithYearShort;
    private final ThreadLocalConstant<java.text.DateFormat> dateFormatWithTime;
    private final ThreadLocalConstant<java.text.DateFormat> timeFormat;
    private final ThreadLocalConstant<java.text.DateFormat> dateFormatWithTimeShort;
    private final SafeSimpleDateFormat minuteFormat;

    /**
     * Only stores the lambdas; no SimpleDateFormat is created until a thread first reads a holder.
     */
    public TimeUtils(Context context, Locale currentLocale) {
        this.currentUsingLocale = currentLocale;
        this.dateFormatWithYear = new ThreadLocalConstant<>(
                () -> new SimpleDateFormat(DateFormat.getBestDateTimePattern(currentUsingLocale, "dd MMM yyyy"), currentUsingLocale)
        );
        this.dateFormatWithYearShort = new ThreadLocalConstant<>(
                () -> new SimpleDateFormat(DateFormat.getBestDateTimePattern(currentUsingLocale, "dd MM yyyy"), currentUsingLocale)
        );
        // The 24-hour setting is read when a thread first gets this formatter, not here, so that
        // thread keeps the choice it saw then even if the device setting changes later.
        this.dateFormatWithTime = new ThreadLocalConstant<>(
                () -> {
                    String pattern = "dd MMM yyyy hhmm";
                    if (DateFormat.is24HourFormat(context)) {
                        // Example: "dd MMM yyyy hhmm" becomes "dd MMM yyyy HHmm" on a 24-hour
                        // device; getBestDateTimePattern then orders the fields for the locale.
                        pattern = pattern.replace("hh", "HH");
                    }
                    return new SimpleDateFormat(DateFormat.getBestDateTimePattern(currentUsingLocale, pattern), currentUsingLocale);
                }
        );

        this.timeFormat = new ThreadLocalConstant<>(
                () -> {
                    String pattern = "hhmm";
                    if (DateFormat.is24HourFormat(context)) {
                        pattern = pattern.replace("hh", "HH");
                    }
                    return new SimpleDateFormat(DateFormat.getBestDateTimePattern(currentUsingLocale, pattern), currentUsingLocale);
                }
        );

        this.dateFormatWithTimeShort = new ThreadLocalConstant<>(
                () -> {
                    String pattern = "dd MM yyyy hhmm";
                    if (DateFormat.is24HourFormat(context)) {
                        pattern = pattern.replace("hh", "HH");
                    }
                    return new SimpleDateFormat(DateFormat.getBestDateTimePattern(currentUsingLocale, pattern), currentUsingLocale);
                }
        );

        // Takes the literal pattern with no best-pattern lookup, so the minutes:seconds layout is
        // the same in every locale.
        this.minuteFormat = new SafeSimpleDateFormat("mm:ss", currentLocale);
    }

    public Locale getCurrentUsingLocale() {
        return currentUsingLocale;
    }

    /**
     * The getters hand out the holders; callers call get() on their own thread to get that
     * thread's formatter.
     */
    public ThreadLocalConstant<java.text.DateFormat> getDateFormatWithYear() {
        return dateFormatWithYear;
    }

    public ThreadLocalConstant<java.text.DateFormat> getDateFormatWithTime() {
        return dateFormatWithTime;
    }

    public ThreadLocalConstant<java.text.DateFormat> getDateFormatWithYearShort() {
        return dateFormatWithYearShort;
    }

    public ThreadLocalConstant<java.text.DateFormat> getDateFormatWithTimeShort() {
        return dateFormatWithTimeShort;
    }

    public ThreadLocalConstant<java.text.DateFormat> getTimeFormat() {
        return timeFormat;
    }

    /**
     * Whole years from the given date until today, or null without a date.
     */
    public static Integer getFullYearsFromDate(Date date) {
        if (date == null) {
            return null;
        }
        // Both calendars use the default time zone and locale, so the result follows the device
        // settings.
        Calendar from = Calendar.getInstance();
        from.setTime(date);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        // Example: from the 15th of a month to the 10th of the same month 24 years later gives 24,
        // and this check lowers it to 23 because the anniversary hasn't come yet. A future date
        // gives a negative result.
        if (now.get(Calendar.MONTH) < from.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == from.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }
}
