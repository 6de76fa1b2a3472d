package com.usercentrics.sdk.services.settings.tcf

import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.tcf.TCFChangedPurposes
import com.usercentrics.sdk.models.tcf.TCFGeneralLabels
import com.usercentrics.sdk.models.tcf.TCFLabels
import com.usercentrics.sdk.models.tcf.TCFOptions
import com.usercentrics.sdk.models.tcf.TCFUISettings
import com.usercentrics.sdk.models.tcf.TCFVendor
import com.usercentrics.sdk.services.settings.mapLanguage
import com.usercentrics.sdk.services.settings.mapUILabelsFromApiSettings

/**
 * The TCF options, or null when the settings have no TCF part.
 */
internal fun ApiSettings.mapTCFOptions(): TCFOptions? {
    val tcf = tcf2 ?: return null
    return TCFOptions(
        gdprApplies = tcf.gdprApplies,
        publisherCountryCode = tcf.publisherCountryCode,
        purposeOneTreatment = tcf.purposeOneTreatment,
        stackIds = tcf.selectedStacks,
        vendorIds = tcf.selectedVendorIds,
        isServiceSpecific = tcf.isServiceSpecific,
        changedPurposes = tcf.changedPurposes?.let { TCFChangedPurposes(it.purposes, it.legIntPurposes) },
    )
}

/**
 * The TCF banner's language and texts; missing TCF texts are empty.
 */
internal fun ApiSettings.mapLegacyTCFUISettings(): TCFUISettings {
    val tcf = tcf2
    return TCFUISettings(
        language = mapLanguage(this),
        labels = TCFLabels(
            general = TCFGeneralLabels(
                disclaimer = tcf?.labelsDisclaimer.orEmpty(),
                features = tcf?.labelsFeatures.orEmpty(),
                iabVendors = tcf?.labelsIabVendors.orEmpty(),
                nonIabPurposes = tcf?.labelsNonIabPurposes.orEmpty(),
                nonIabVendors = tcf?.labelsNonIabVendors.orEmpty(),
                purposes = tcf?.labelsPurposes.orEmpty(),
            ),
            nonTCFLabels = mapUILabelsFromApiSettings(this),
            vendor = TCFVendor(
                features = tcf?.vendorFeatures.orEmpty(),
                legitimateInterest = tcf?.vendorLegitimateInterest.orEmpty(),
                purposes = tcf?.vendorPurpose.orEmpty(),
                specialFeatures = tcf?.vendorSpecialFeatures.orEmpty(),
                specialPurposes = tcf?.vendorSpecialPurposes.orEmpty(),
            ),
            cookieInformation = mapCookieInformationLabels(),
        ),
    )
}

private fun ApiSettings.mapCookieInformationLabels() = UCCookieInformationLabels(
    titleDetailed = labels.cookieInformationTitle,
    loading = labels.cookieInformationLoading,
    error = labels.cookieInformationError,
    tryAgain = labels.tryAgain,
    session = labels.session,
    year = labels.year,
    years = labels.years,
    month = labels.month,
    months = labels.months,
    day = labels.day,
    days = labels.days,
    hour = labels.hour,
    hours = labels.hours,
    minute = labels.minute,
    minutes = labels.minutes,
    second = labels.second,
    seconds = labels.seconds,
)
