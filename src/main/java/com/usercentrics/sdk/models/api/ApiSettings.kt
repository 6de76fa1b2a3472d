/*
 * Models the settings document as kotlinx.serialization classes. ApiSettings holds the top-level
 * keys and nests ApiLabels for the texts, ApiCCPASettings for CCPA and ApiTCF2Settings for TCF v2.
 * Each property has a default, so a document without that key still decodes. Strings fall back to
 * empty, lists to empty and most flags to false. gdprApplies instead defaults to true, the CCPA
 * region to US_CA_ONLY and reshowAfterDays to 365. The ccpa, tcf2 and customization parts stay
 * null when absent, and consentTemplates is the only var, so it can be replaced after decoding.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.ccpa.CCPAFirstLayerVariant
import com.usercentrics.sdk.models.ccpa.CCPARegion
import com.usercentrics.sdk.models.ccpa.CCPASecondLayerVariant
import kotlinx.serialization.Serializable

/**
 * The settings document of one settings id, version and language. Every key may be missing.
 */
@Serializable
internal data class ApiSettings(
    val settingsId: String = "",
    val version: String = "",
    val language: String = "",
    val languagesAvailable: List<String> = listOf(),
    var consentTemplates: List<ApiService> = listOf(),
    val categories: List<ApiCategory> = listOf(),
    val labels: ApiLabels = ApiLabels(),
    val firstLayer: ApiFirstLayer = ApiFirstLayer(),
    val secondLayer: ApiSecondLayer = ApiSecondLayer(),
    val customization: ApiCustomization? = null,
    val backgroundOverlay: List<ApiBackgroundOverlay> = listOf(),
    val bannerMessage: String = "",
    val bannerMobileDescription: String? = null,
    val bannerMobileDescriptionIsActive: Boolean = false,
    val btnMoreInfoIsVisible: Boolean = false,
    val moreInfoButtonUrl: String = "",
    val privacyButtonIsVisible: Boolean = false,
    val imprintUrl: String = "",
    val privacyPolicyUrl: String = "",
    val cookiePolicyUrl: String = "",
    val enablePoweredBy: Boolean = false,
    val poweredByUrl: String = "",
    val partnerPoweredByUrl: String? = null,
    val partnerPoweredByLabel: String? = null,
    val displayOnlyForEU: Boolean = false,
    val dataExchangeOnPage: List<ApiDataExchangeSetting> = listOf(),
    val showInitialViewForVersionChange: List<String> = listOf(),
    val reshowBanner: Int? = null,
    val tcf2Enabled: Boolean = false,
    val tcf2: ApiTCF2Settings? = null,
    val ccpa: ApiCCPASettings? = null,
) {
    /**
     * The second layer's own tab label wins over the general one when it is not blank.
     */
    fun resolveCategoriesLabel(): String =
        secondLayer.tabsCategoriesLabel?.takeIf { it.isNotBlank() } ?: labels.categories

    /**
     * Picks the Services tab label the same way resolveCategoriesLabel picks its label. It uses
     * secondLayer.tabsServicesLabel when that is non-null and not blank, and otherwise
     * labels.services. For example, a tab label of "  " is blank, so labels.services is returned;
     * with no tab label at all, the result is also labels.services as it was decoded.
     */
    fun resolveServicesLabel(): String =
        secondLayer.tabsServicesLabel?.takeIf { it.isNotBlank() } ?: labels.services
}

/**
 * The texts of the settings document.
 */
@Serializable
internal data class ApiLabels(
    val btnAcceptAll: String = "",
    val btnDeny: String = "",
    val btnSave: String = "",
    val btnMore: String = "",
    val firstLayerTitle: String? = null,
    val titleCorner: String = "",
    val headerCorner: String = "",
    val categories: String = "",
    val services: String = "",
    val controllerId: String = "",
    val readMore: String = "",
    val imprintLinkText: String = "",
    val privacyPolicyLinkText: String = "",
    val cookiePolicyLinkText: String = "",
    val poweredBy: String = "",
    val poweredByUrlLabel: String = "",
    val cookieInformationTitle: String = "",
    val cookieInformationLoading: String = "",
    val cookieInformationError: String = "",
    val tryAgain: String = "",
    val session: String = "",
    val year: String = "",
    val years: String = "",
    val month: String = "",
    val months: String = "",
    val day: String = "",
    val days: String = "",
    val hour: String = "",
    val hours: String = "",
    val minute: String = "",
    val minutes: String = "",
    val second: String = "",
    val seconds: String = "",
)

/**
 * The CCPA part of the settings document.
 */
@Serializable
internal data class ApiCCPASettings(
    val iabAgreementExists: Boolean = false,
    val isActive: Boolean = false,
    val region: CCPARegion = CCPARegion.US_CA_ONLY,
    val reshowAfterDays: Int = 365,
    val showOnPageLoad: Boolean = false,
    val btnSave: String? = null,
    val optOutNoticeLabel: String? = null,
    val appFirstLayerDescription: String? = null,
    val firstLayerMobileDescription: String? = null,
    val firstLayerMobileDescriptionIsActive: Boolean = false,
    val firstLayerHideLanguageSwitch: Boolean = false,
    val firstLayerTitle: String? = null,
    val firstLayerVariant: CCPAFirstLayerVariant? = null,
    val secondLayerDescription: String? = null,
    val secondLayerHideLanguageSwitch: Boolean = false,
    val secondLayerTitle: String? = null,
    val secondLayerVariant: CCPASecondLayerVariant? = null,
)

/**
 * The IAB TCF v2 part of the settings document, with the TCF texts.
 */
@Serializable
internal data class ApiTCF2Settings(
    val gdprApplies: Boolean = true,
    val publisherCountryCode: String = "",
    val purposeOneTreatment: Boolean = false,
    val selectedStacks: List<Int> = listOf(),
    val selectedVendorIds: List<Int> = listOf(),
    val isServiceSpecific: Boolean = false,
    val changedPurposes: ApiTCF2ChangedPurposes? = null,
    val labelsDisclaimer: String = "",
    val labelsFeatures: String = "",
    val labelsIabVendors: String = "",
    val labelsNonIabPurposes: String = "",
    val labelsNonIabVendors: String = "",
    val labelsPurposes: String = "",
    val vendorFeatures: String = "",
    val vendorLegitimateInterest: String = "",
    val vendorPurpose: String = "",
    val vendorSpecialFeatures: String = "",
    val vendorSpecialPurposes: String = "",
)
