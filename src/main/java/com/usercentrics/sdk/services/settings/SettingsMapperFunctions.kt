package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiBaseServiceInterface
import com.usercentrics.sdk.models.api.ApiCategory
import com.usercentrics.sdk.models.api.ApiDataExchangeSetting
import com.usercentrics.sdk.models.api.ApiService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.gdpr.UCLabels
import com.usercentrics.sdk.models.settings.SettingsVersion
import com.usercentrics.sdk.models.settings.UCBasicService
import com.usercentrics.sdk.models.settings.UCConsent
import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCCustomizationColor
import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.models.settings.UCCustomizationFont
import com.usercentrics.sdk.models.settings.UCDataDistribution
import com.usercentrics.sdk.models.settings.UCDataExchangeSetting
import com.usercentrics.sdk.models.settings.UCGeneralLabels
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCLink
import com.usercentrics.sdk.models.settings.UCLinks
import com.usercentrics.sdk.models.settings.UCPoweredBy
import com.usercentrics.sdk.models.settings.UCProcessingCompany
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCServiceLabels
import com.usercentrics.sdk.models.settings.UCURLs
import java.util.UUID

private const val FIRST_LAYER = 1
private const val SECOND_LAYER = 2
private const val DEFAULT_PRIMARY_COLOR = "#0045A5"
private const val BUTTON_TEXT_COLOR = "#FFFFFF"

/**
 * The UI's fixed texts from the labels of the UI settings.
 */
internal fun mapUILabels(labels: UCLabels): UCInternationalizationLabels =
    UCInternationalizationLabels(general = labels.general)

internal fun mapUILabelsFromApiSettings(apiSettings: ApiSettings): UCLabels =
    UCLabels(
        general = UCGeneralLabels(
            controllerId = apiSettings.labels.controllerId,
            readMore = apiSettings.labels.readMore,
        ),
        service = UCServiceLabels(),
    )

/**
 * The buttons take the primary colour as background with white text; a missing font keeps the
 * defaults.
 */
internal fun mapCustomization(apiSettings: ApiSettings): UCCustomization {
    val apiCustomization = apiSettings.customization
    val primary = apiCustomization?.color?.primary?.takeIf { it.isNotBlank() } ?: DEFAULT_PRIMARY_COLOR
    val buttonColor = UCCustomizationColorButton(text = BUTTON_TEXT_COLOR, background = primary)
    val defaultFont = UCCustomizationFont()
    return UCCustomization(
        color = UCCustomizationColor(
            primary = primary,
            acceptAllButton = buttonColor,
            denyAllButton = buttonColor,
            saveButton = buttonColor,
        ),
        font = UCCustomizationFont(
            family = apiCustomization?.font?.family ?: defaultFont.family,
            size = apiCustomization?.font?.size ?: defaultFont.size,
        ),
        logoUrl = apiCustomization?.logoUrl,
    )
}

internal fun mapLanguage(apiSettings: ApiSettings): UCLanguage =
    UCLanguage(available = apiSettings.languagesAvailable, selected = apiSettings.language)

internal fun mapLinks(apiSettings: ApiSettings): UCLinks =
    UCLinks(
        cookiePolicy = UCLink(label = apiSettings.labels.cookiePolicyLinkText, url = apiSettings.cookiePolicyUrl),
        imprint = UCLink(label = apiSettings.labels.imprintLinkText, url = apiSettings.imprintUrl),
        privacyPolicy = UCLink(label = apiSettings.labels.privacyPolicyLinkText, url = apiSettings.privacyPolicyUrl),
    )

internal fun mapPoweredBy(apiSettings: ApiSettings): UCPoweredBy =
    UCPoweredBy(
        isEnabled = apiSettings.enablePoweredBy,
        label = apiSettings.labels.poweredBy,
        partnerUrl = apiSettings.partnerPoweredByUrl,
        partnerUrlLabel = apiSettings.partnerPoweredByLabel,
        url = apiSettings.poweredByUrl,
        urlLabel = apiSettings.labels.poweredByUrlLabel,
    )

/**
 * A layer is darkened when a background overlay with a positive darken value targets it.
 */
internal fun isFirstLayerOverlayEnabled(apiSettings: ApiSettings): Boolean =
    apiSettings.backgroundOverlay.any { it.darken > 0 && it.target.contains(FIRST_LAYER) }

internal fun isSecondLayerOverlayEnabled(apiSettings: ApiSettings): Boolean =
    apiSettings.backgroundOverlay.any { it.darken > 0 && it.target.contains(SECOND_LAYER) }

internal fun generateControllerId(): String = UUID.randomUUID().toString().replace("-", "")

internal fun List<ApiDataExchangeSetting>.mapDataExchangeSettings(): List<UCDataExchangeSetting> =
    map { UCDataExchangeSetting(names = it.names, type = it.type) }

/**
 * "major", "minor" and "patch" (any case) become the ordinals of SettingsVersion; other values
 * are dropped.
 */
internal fun List<String>.mapShowFirstLayerOnVersionChange(): List<Int> =
    mapNotNull { value -> SettingsVersion.values().firstOrNull { it.text.equals(value, ignoreCase = true) }?.ordinal }

internal fun removeDeactivatedServices(apiSettings: ApiSettings): ApiSettings =
    apiSettings.copy(consentTemplates = apiSettings.consentTemplates.filterNot { it.isDeactivated })

/**
 * The services of one category: the consent templates with its slug (for the "none" category,
 * those whose slug names no configured category), each joined with its aggregator entry. A
 * template the aggregator did not return is left out.
 */
internal fun mapServices(
    apiSettings: ApiSettings,
    apiServices: List<ApiAggregatorService>,
    apiCategory: ApiCategory,
): List<UCService> {
    val knownSlugs = apiSettings.categories.map { it.categorySlug }.toSet()
    val templates = apiSettings.consentTemplates.filter { template ->
        if (apiCategory.categorySlug == "none") template.categorySlug !in knownSlugs
        else template.categorySlug == apiCategory.categorySlug
    }
    val language = mapLanguage(apiSettings)
    return templates.mapNotNull { template ->
        val aggregated = findAggregated(apiServices, template) ?: return@mapNotNull null
        mapService(template, aggregated, apiCategory, language, apiServices)
    }
}

private fun findAggregated(apiServices: List<ApiAggregatorService>, template: ApiBaseServiceInterface) =
    apiServices.firstOrNull { it.templateId == template.templateId && it.version == template.version }
        ?: apiServices.firstOrNull { it.templateId == template.templateId }

private fun mapService(
    template: ApiService,
    aggregated: ApiAggregatorService,
    apiCategory: ApiCategory,
    language: UCLanguage,
    apiServices: List<ApiAggregatorService>,
): UCService = UCService(
    dataCollected = aggregated.dataCollectedList,
    dataDistribution = aggregated.dataDistribution(),
    dataPurposes = aggregated.dataPurposesList,
    dataRecipients = aggregated.dataRecipientsList,
    serviceDescription = template.description?.takeIf { it.isNotBlank() } ?: aggregated.descriptionOfService,
    id = template.templateId,
    language = language,
    legalBasis = aggregated.legalBasisList,
    name = aggregated.dataProcessor,
    processingCompany = aggregated.processingCompany(),
    retentionPeriodDescription = aggregated.retentionPeriodDescription,
    technologiesUsed = aggregated.technologyUsed,
    urls = aggregated.urls(),
    version = template.version,
    categorySlug = apiCategory.categorySlug,
    categoryLabel = apiCategory.label,
    consent = UCConsent(history = listOf(), status = apiCategory.isEssential || template.defaultConsentStatus),
    isEssential = apiCategory.isEssential,
    isHidden = template.isHidden,
    processorId = template.templateId,
    subServices = template.subConsents.mapNotNull { sub ->
        findAggregated(apiServices, sub)?.let { mapBasicService(sub, it, language) }
    },
    cookieMaxAgeSeconds = aggregated.cookieMaxAgeSeconds,
    usesNonCookieAccess = aggregated.usesNonCookieAccess,
    deviceStorageDisclosureUrl = aggregated.deviceStorageDisclosureUrl,
    deviceStorage = aggregated.deviceStorage,
)

private fun mapBasicService(
    sub: ApiBaseServiceInterface,
    aggregated: ApiAggregatorService,
    language: UCLanguage,
): UCBasicService = UCBasicService(
    dataCollected = aggregated.dataCollectedList,
    dataDistribution = aggregated.dataDistribution(),
    dataPurposes = aggregated.dataPurposesList,
    dataRecipients = aggregated.dataRecipientsList,
    serviceDescription = sub.description?.takeIf { it.isNotBlank() } ?: aggregated.descriptionOfService,
    id = sub.templateId,
    language = language,
    legalBasis = aggregated.legalBasisList,
    name = aggregated.dataProcessor,
    isHidden = null,
    processingCompany = aggregated.processingCompany(),
    retentionPeriodDescription = aggregated.retentionPeriodDescription,
    technologiesUsed = aggregated.technologyUsed,
    urls = aggregated.urls(),
    version = sub.version,
    cookieMaxAgeSeconds = aggregated.cookieMaxAgeSeconds,
    usesNonCookieAccess = aggregated.usesNonCookieAccess,
    deviceStorageDisclosureUrl = aggregated.deviceStorageDisclosureUrl,
    deviceStorage = aggregated.deviceStorage,
)

private fun ApiAggregatorService.dataDistribution() =
    UCDataDistribution(processingLocation = processingLocation, thirdPartyCountries = thirdCountryTransfer)

private fun ApiAggregatorService.processingCompany() =
    UCProcessingCompany(
        address = addressOfProcessingCompany,
        dataProtectionOfficer = dataProtectionOfficer,
        name = nameOfProcessingCompany,
    )

private fun ApiAggregatorService.urls() =
    UCURLs(
        cookiePolicy = cookiePolicyURL,
        dataProcessingAgreement = linkToDpa,
        optOut = optOutUrl,
        privacyPolicy = privacyPolicyURL,
    )
