/*
 * Collects helpers for timestamps, cookie lifetimes, consent export, JSON decoding and sorting.
 * Timestamps move between milliseconds and seconds by a factor of 1000, and local dates use the
 * device offset at the given instant. convertCookieMaxAge turns a count of seconds into a duration
 * built from labels, while mapDataTransferObject flattens settings, services and consent into one
 * DataTransferObject stamped in seconds.
 */
package com.usercentrics.sdk.utils

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.TimezoneOffset
import com.usercentrics.sdk.BuildKonfig
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectConsent
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectService
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectSettings
import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService

import kotlin.math.floor

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Integer division truncates toward zero, so 1999 gives 1 and -1500 gives -1.
 */
internal fun millisToSeconds(timestamp: Long): Long {
    return timestamp / 1000
}

internal fun convertCookieMaxAge(
    cookieMaxAgeSeconds: Double,
    cookieInformationLabels: UCCookieInformationLabels
): String {
    // Zero or negative ages get the session label instead of a duration.
    if (cookieMaxAgeSeconds <= 0) {
        return cookieInformationLabels.session
    }

    var secondsLeft = cookieMaxAgeSeconds
    var maxAgeString = ""

    // From one day up, only years, months and days are shown and smaller units are dropped: 90061
    // seconds gives y 0, mo 0 and d 1, so the result is 1 followed by the day label.
    if (secondsLeft >= 24 * 3600) {
        val yearInSeconds = 365 * 24 * 3600.toDouble()
        val y = floor(secondsLeft / yearInSeconds).toInt()
        if (y > 0) {
            secondsLeft %= yearInSeconds
        }

        // A month here is a twelfth of a 365-day year, 2628000 seconds, so month counts are
        // averages rather than calendar months.
        val monthInSeconds = (365 * 24 * 3600).toDouble() / 12 // Avg days in month * seconds in day
        val mo = floor(secondsLeft / monthInSeconds).toInt()
        if (mo > 0) {
            secondsLeft %= monthInSeconds
        }

        val dayInSeconds = 24 * 3600.toDouble()
        val d = floor(secondsLeft / dayInSeconds).toInt()

        // values
        val yearTranslation = if (y > 1) cookieInformationLabels.years else cookieInformationLabels.year
        val monthTranslation = if (mo > 1) cookieInformationLabels.months else cookieInformationLabels.month
        val dayTranslation = if (d > 1) cookieInformationLabels.days else cookieInformationLabels.day
        // Zero parts are left out, and commas appear only between printed parts; plural labels are
        // used only for counts above one.
        maxAgeString = "${if (y > 0) "$y $yearTranslation${if (mo > 0 || d > 0) ", " else ""}" else ""}" +
            "${if (mo > 0) "$mo $monthTranslation${if (d > 0) ", " else ""}" else ""}" +
            "${if (d > 0) "$d $dayTranslation" else ""}"
    } else {
        // Below one day: 3725 seconds gives h 1 with 125 seconds left, then m 2 and s 5, which
        // prints as 1 with the hour label, 2 with the minutes label and 5 with the seconds label.
        val h = floor(secondsLeft / 3600).toInt()
        if (h > 0) {
            secondsLeft %= 3600
        }
        val m = floor(secondsLeft / 60).toInt()
        // Fractions are truncated, so a positive age under one second yields an empty string.
        val s = (secondsLeft % 60).toInt()

        // values
        val hoursTranslation = if (h > 1) cookieInformationLabels.hours else cookieInformationLabels.hour
        val minutesTranslation = if (m > 1) cookieInformationLabels.minutes else cookieInformationLabels.minute
        val secondsTranslation = if (s > 1) cookieInformationLabels.seconds else cookieInformationLabels.second
        maxAgeString = "${if (h > 0) "$h $hoursTranslation${if (m > 0 || s > 0) ", " else ""}" else ""}" +
            "${if (m > 0) "$m $minutesTranslation${if (s > 0) ", " else ""}" else ""}" +
            "${if (s > 0) "$s $secondsTranslation" else ""}"
    }
    return maxAgeString
}

internal fun getDateFromMillis(timestampMillis: Long): DateTimeTz {
    // The local offset is taken at the given instant, so a daylight-saving shift matches that date
    // rather than the current time.
    val offset = TimezoneOffset.local(DateTime(timestampMillis))
    return DateTime.fromUnix(timestampMillis).toOffset(offset)
}

internal fun getFormattedLocalDate(timestampMillis: Long): String {
    val dateFromMillis = getDateFromMillis(timestampMillis)
    return DateFormat("dd.MM.yyyy, HH:mm").format(dateFromMillis)
}

internal fun mapDataTransferObject(
    settings: UCExtendedSettings,
    services: List<UCService>,
    consentAction: UCConsentAction,
    consentType: UCConsentType,
    exportedTcDataString: String? = null,
    timestampInMillis: Long? = null
): DataTransferObject {
    // The selected language comes from the TCF UI settings when TCF is enabled, otherwise from the
    // regular UI settings; if it is missing, a NullPointerException is thrown.
    val language =
        if (settings.isTcfEnabled) settings.tcfui?.language?.selected!!
        else settings.ui?.language?.selected!!

    val sdkVersion = BuildKonfig.sdk_version
    val consent = DataTransferObjectConsent(consentAction, consentType)

    val servicesDTO = mutableListOf<DataTransferObjectService>()
    services.forEach { service ->
        servicesDTO.add(
            DataTransferObjectService(
                id = service.id,
                name = service.name,
                status = service.consent.status,
                version = service.version,
                processorId = service.processorId
            )
        )
    }

    val settingsDTO = DataTransferObjectSettings(
        id = settings.id,
        controllerId = settings.controllerId,
        languageCode = language,
        version = settings.version,
        exportedTCString = exportedTcDataString ?: "",
    )

    // Without an explicit timestamp the current time is used; either way the stored value is in
    // whole seconds.
    val timestamp = millisToSeconds(timestampInMillis ?: DateTime.nowUnixLong())
    return DataTransferObject(
        sdkVersion = sdkVersion,
        consent = consent,
        services = servicesDTO,
        settings = settingsDTO,
        timestamp = timestamp,
    )
}

internal fun <T> Json.tryToDecodeFromString(
    deserializer: DeserializationStrategy<T>,
    jsonString: String,
    logger: UsercentricsLogger?
): T? {
    // Any Throwable from decoding is caught, logged as a warning when a logger is given and turned
    // into null.
    return try {
        decodeFromString(deserializer, jsonString)
    } catch (error: Throwable) {
        logger?.warning(error.message ?: "Json parse error", error)
        null
    }
}

/**
 * Returns a list of all elements sorted alphabetically by the value returned by the specified [selector] function,
 * ignoring case unless [caseSensitive] is set.
 */
internal fun <T> Iterable<T>.sortedAlphaBy(
    caseSensitive: Boolean = false,
    selector: (T) -> String
): List<T> {
    // Both branches sort stably, so equal keys keep their input order; natural String order places
    // "B" before "a".
    return if (caseSensitive) {
        sortedWith(Comparator { a, b -> compareValues(selector(a), selector(b)) })
    } else {
        sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, selector))
    }
}

internal fun <E> Collection<E>.isMultiple(): Boolean = size > 1

internal fun secondsToMillis(seconds: Long): Long {
    // Plain Long multiplication: 5 gives 5000, and inputs above Long.MAX_VALUE / 1000 wrap around.
    return seconds * 1000
}
