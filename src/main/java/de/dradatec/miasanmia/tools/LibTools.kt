/*
 * Date and time helpers plus one haptic helper. Text dates are parsed either into java.util.Date
 * by trying SimpleDateFormat patterns in turn, or into java.time types through ISO parsers.
 * formatRelativeTo then picks a clock time, a day count or a day-month label from the distance
 * between two instants. rememberCurrentOffsetDateTime gives Compose a clock state refreshed on a
 * one-second tick, and vibrateClick plays a short tick chosen by the running API level.
 */
package de.dradatec.miasanmia.tools

import java.util.Date
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.localization.Language.English
import de.dradatec.miasanmia.localization.Language.German
import de.dradatec.miasanmia.localization.Language.Spanish
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

/**
 * This object encapsulates a collection of helper functions.
 */
public object LibTools {
    /**
     * The DATE_FORMAT constants expand to the same patterns, in the same order, that parseAsDate
     * tries.
     */
    private const val dateAndTime = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Date format patterns
     */
    public const val DATE_FORMAT_1: String = "$dateAndTime'Z'"
    public const val DATE_FORMAT_2: String = "$dateAndTime.SSS'Z'" // e.g. 2019-12-11T08:36:54.825Z
    public const val DATE_FORMAT_3: String = "${dateAndTime}Z"
    public const val DATE_FORMAT_4: String = "${dateAndTime}ZZZZZ"
    public const val DATE_FORMAT_5: String = "${dateAndTime}XXX"
    public const val DATE_FORMAT_6: String = "${dateAndTime}.SSXXX"
    public const val DATE_FORMAT_7: String = "${dateAndTime}.SSZZ"

    @Deprecated("global version", ReplaceWith("rawDate.toString().parseAsDate()"))
    public fun parseDate(rawDate: Any): Date? = rawDate.toString().parseAsDate()
}

/**
 * Parses in UTC, so patterns with a quoted 'Z' read the text as UTC, while offset letters use the
 * parsed offset; a parse failure or an invalid pattern both give null.
 */
fun String.parseAsDateWith(format: String): Date? = try {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    formatter.parse(this)
} catch (e: ParseException) {
    null
} catch (e: IllegalArgumentException) {
    null
}

/**
 * The first pattern that parses wins, so order matters: "2019-12-11T08:36:54.825Z" fails the first
 * pattern at the dot and is read by the second.
 */
fun String.parseAsDate(): Date? {
    return parseAsDateWith("yyyy-MM-dd'T'HH:mm:ss'Z'")
        ?: parseAsDateWith("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        ?: parseAsDateWith("yyyy-MM-dd'T'HH:mm:ssZ")
        ?: parseAsDateWith("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        ?: parseAsDateWith("yyyy-MM-dd'T'HH:mm:ssXXX")
        ?: parseAsDateWith("yyyy-MM-dd'T'HH:mm:ss.SSXXX")
        ?: parseAsDateWith("yyyy-MM-dd'T'HH:mm:ss.SSZZ")
}

private val formatters = listOf(
    "yyyy-MM-dd'T'HH:mm:ss'Z'",
    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    "yyyy-MM-dd'T'HH:mm:ssZ",
    "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
    "yyyy-MM-dd'T'HH:mm:ssXXX"
).map { DateTimeFormatter.ofPattern(it) }


fun String.parseAsOffsetDateTime(): OffsetDateTime? =
    attempt { OffsetDateTime.parse(this) }.unwrapOr(null)

fun String.parseAsLocalDate(): LocalDate? =
    attempt { LocalDate.parse(this) }.unwrapOr(null)

fun String.parseAsLocalTime(): LocalTime? =
    attempt { LocalTime.parse(this) }.unwrapOr(null)


/**
 * The day difference is absolute and truncated, and the date is shown in the system zone with the
 * default locale.
 */
fun Date.formatRelativeTo(to: Date, language: Language): String {
    val diffDaysAbsolute = TimeUnit.DAYS.convert(abs(to.time - this.time), TimeUnit.MILLISECONDS)
    val date = this.toInstant().atZone(ZoneId.systemDefault())
    return when {
        // 30 hours truncate to 1 day and land here, showing the clock time; 3 days give "3 T" in
        // German; 10 days give a day-month label such as "11.12.".
        diffDaysAbsolute in 0..1 -> {
            val pattern = when (language) {
                German -> "HH:mm 'Uhr'"
                English -> "HH:mm"
                Spanish -> "HH:mm"
            }
            formatWith(date, pattern)
        }
        diffDaysAbsolute in 1..7 -> {
            when (language) {
                German -> "$diffDaysAbsolute T"
                English -> "$diffDaysAbsolute D"
                Spanish -> "$diffDaysAbsolute D"
            }
        }
        else -> {
            when (language) {
                German -> formatWith(date, "dd.MM.")
                English -> formatWith(date, "dd/MM")
                Spanish -> formatWith(date, "dd/MM")
            }
        }
    }
}

/**
 * Converts to a Kotlin Duration from whole seconds plus nanos; a span of minus half a second is
 * stored as seconds -1 and nano 500000000, which sum to -0.5s.
 */
infix fun OffsetDateTime.until(end: OffsetDateTime) = java.time.Duration.between(this, end).run {
    this.seconds.seconds + this.nano.nanoseconds
}

/**
 * Same branches as the Date version, but the difference is signed: if to is 3 days before this,
 * inWholeDays is -3 and the day-month label is used.
 */
fun OffsetDateTime.formatRelativeTo(to: OffsetDateTime, language: Language): String {
    val diffDaysAbsolute = (this until to).inWholeDays
    // run makes the zoned value the receiver, so this below is the ZonedDateTime and not the
    // OffsetDateTime.
    return toInstant().atZone(ZoneId.systemDefault()).run {
        when {
            diffDaysAbsolute in 0..1 -> {
                val pattern = when (language) {
                    German -> "HH:mm 'Uhr'"
                    English -> "HH:mm"
                    Spanish -> "HH:mm"
                }
                formatWith(this, pattern)
            }
            diffDaysAbsolute in 1..7 -> {
                when (language) {
                    German -> "$diffDaysAbsolute T"
                    English -> "$diffDaysAbsolute D"
                    Spanish -> "$diffDaysAbsolute D"
                }
            }
            else -> {
                when (language) {
                    German -> formatWith(this, "dd.MM.")
                    English -> formatWith(this, "dd/MM")
                    Spanish -> formatWith(this, "dd/MM")
                }
            }
        }
    }
}

/**
 * The offset is looked up for this value's instant in the default zone; the instant itself
 * stays the same.
 */
fun OffsetDateTime.getWithCurrentTimeZone(): OffsetDateTime =
    withOffsetSameInstant(
        TimeZone.getDefault().toZoneId().rules.getOffset(toInstant())
    )

/**
 * The JvmName keeps the property getter from clashing on the JVM with the getWithCurrentTimeZone
 * function above.
 */
val OffsetDateTime.withCurrentTimeZone: OffsetDateTime
    @JvmName("withCurrentTimeZoneValue") get() = getWithCurrentTimeZone()

/**
 * produceState starts from now and replaces the value on each metronome tick; the collecting
 * coroutine ends when the caller leaves the composition.
 */
@Composable
fun rememberCurrentOffsetDateTime(): State<OffsetDateTime> {
    return produceState(initialValue = OffsetDateTime.now()) {
        metronome(1.seconds).collect {
            value = OffsetDateTime.now()
        }
    }
}


/**
 * Uses the default locale, so the clock and day-month output follow the device settings.
 */
private fun formatWith(accessor: TemporalAccessor, pattern: String): String {
    val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
    return formatter.format(accessor)
}

/**
 * The deprecated VIBRATOR_SERVICE lookup and vibrate(Long) are only reached on older API levels,
 * which is why the warning is suppressed.
 */
@Suppress("DEPRECATION")
fun vibrateClick(context: Context) {
    // API 31 and up obtain the default vibrator through VibratorManager.
    val vibrator: Vibrator = if (SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    // API 29 and up play the predefined tick; from API 33 it is tagged with touch usage
    // attributes.
    if (SDK_INT >= Build.VERSION_CODES.Q) {
        val vibrationEffect: VibrationEffect = VibrationEffect.createPredefined(
            VibrationEffect.EFFECT_TICK
        )

        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val attributes = VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH)
            vibrator.vibrate(vibrationEffect, attributes)
        } else {
            vibrator.vibrate(vibrationEffect)
        }
    } else if (SDK_INT >= Build.VERSION_CODES.O) {
        // API 26 to 28 play a 40 ms one-shot at amplitude 80 of 255, after cancel stops any
        // vibration still running.
        val vibrationEffect: VibrationEffect = VibrationEffect.createOneShot(
            40L, 80
        )
        vibrator.cancel()
        vibrator.vibrate(vibrationEffect)
    } else {
        vibrator.vibrate(40L)
    }
}
