/*
 * Builds the CCPA models from the raw API settings and turns the stored CCPA settings into the
 * view model for the legacy CCPA UI. mapCCPAOptions and mapCCCPAUISettings read ApiSettings
 * directly and supply a fixed default for each field the API leaves null. mapLegacyCCPASettings
 * reads the ccpaui part of UCSettings and builds a header, a footer and two tabs (categories and
 * services). It pulls categories, services and the opt-out flag through caller-supplied lambdas,
 * so that data can come from the caller's current state.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.ccpa.CCPAButtons
import com.usercentrics.sdk.models.ccpa.CCPAFirstLayer
import com.usercentrics.sdk.models.ccpa.CCPAFirstLayerVariant
import com.usercentrics.sdk.models.ccpa.CCPAOptions
import com.usercentrics.sdk.models.ccpa.CCPARegion
import com.usercentrics.sdk.models.ccpa.CCPASecondLayer
import com.usercentrics.sdk.models.ccpa.CCPASecondLayerVariant
import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UCFirstLayerDescription
import com.usercentrics.sdk.models.gdpr.UCTabs
import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCCardUISection
import com.usercentrics.sdk.models.settings.UCCategoriesContent
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCContentSettings
import com.usercentrics.sdk.models.settings.UCControllerIDSettings
import com.usercentrics.sdk.models.settings.UCFooterButton
import com.usercentrics.sdk.models.settings.UCFooterEntry
import com.usercentrics.sdk.models.settings.UCFooterSettings
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCLabel
import com.usercentrics.sdk.models.settings.UCLanguageSettings
import com.usercentrics.sdk.models.settings.UCLayerSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCServiceDetails
import com.usercentrics.sdk.models.settings.UCServicesCardContent
import com.usercentrics.sdk.models.settings.UCServicesContent
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.models.settings.UCSingleServiceCardContent
import com.usercentrics.sdk.models.settings.UCTabSettings
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.utils.isMultiple

/**
 * Each field falls back on its own when either settings.ccpa or that field is null. For example, a
 * missing ccpa block gives an inactive configuration with region US_CA_ONLY and a 365-day reshow
 * interval.
 */
internal fun mapCCPAOptions(settings: ApiSettings): CCPAOptions {
    return CCPAOptions(
        iabAgreementExists = settings.ccpa?.iabAgreementExists ?: false,
        isActive = settings.ccpa?.isActive ?: false,
        region = settings.ccpa?.region ?: CCPARegion.US_CA_ONLY,
        reshowAfterDays = settings.ccpa?.reshowAfterDays ?: 365,
        showOnPageLoad = settings.ccpa?.showOnPageLoad ?: false,
    )
}

/**
 * The lambdas are only invoked when both settings and its ccpaui are present. Each lambda is then
 * called exactly once while the view is built.
 */
internal fun mapLegacyCCPASettings(
    settings: UCSettings?,
    getCategories: () -> List<UCCategory>,
    getServices: () -> List<UCService>,
    getCCPAOptedOut: () -> Boolean,
): UCViewSettings? {
    val uiSettings = settings?.ccpaui
    // Both settings and ccpaui must be non-null. settings itself is still needed further down for
    // controllerId.
    return if (settings != null && uiSettings != null) {
        // The header's links list holds at most one row: privacy policy and imprint entries with
        // empty labels are dropped, and the row itself is dropped if both labels are empty,
        // leaving an empty list. The trailing null is the view's last constructor argument.
        UCViewSettings(
            customization = uiSettings.customization,
            uiLabels = mapUILabels(uiSettings.labels),
            layerSettings = UCLayerSettings(
                header = UCHeaderSettings(
                    title = uiSettings.firstLayer.title,
                    description = when (uiSettings.firstLayer.layerDescription.isShortEnabled) {
                        // With the short description disabled, the header carries no description;
                        // only longDescription, which always uses the default description,
                        // remains.
                        false -> null
                        // This may still be null, because shortDescription comes from an optional
                        // API field in mapCCCPAUISettings.
                        true -> uiSettings.firstLayer.layerDescription.shortDescription
                    },
                    longDescription = uiSettings.firstLayer.layerDescription.defaultDescription,
                    language = when (uiSettings.firstLayer.hideLanguageSwitch) {
                        // Hiding the switch wins over the language list, so no language settings
                        // are produced even when several languages exist.
                        true -> null
                        // Language settings are built only when isMultiple() holds for the
                        // available languages; otherwise the header gets null.
                        false -> if (uiSettings.language.available.isMultiple()) UCLanguageSettings(uiSettings.language.available, uiSettings.language.selected) else null
                    },
                    links = listOf(
                        listOf(
                            uiSettings.links.privacyPolicy,
                            uiSettings.links.imprint,
                        ).filter { it.label.isNotEmpty() }
                    ).filter { it.isNotEmpty() }
                ),
                footer = UCFooterSettings(
                    poweredBy = uiSettings.poweredBy,
                    saveButton = UCFooterButton(uiSettings.buttons.save.label, uiSettings.customization.color.saveButton),
                    ccpaOptOutButton = UCFooterEntry(uiSettings.buttons.optOutNotice.label),
                    ccpaOptedOut = getCCPAOptedOut(),
                ),
                content = UCContentSettings(listOf(
                    UCTabSettings(
                        label = uiSettings.secondLayer.tabs.categories.label,
                        content = UCCategoriesContent(listOf(
                            UCCardUISection(
                                title = null,
                                cards = getCategories().map {
                                    // Each category becomes one card whose content lists its
                                    // services as UCServiceDetails, with the category description
                                    // as the card's last argument. There is no section title, and
                                    // the second argument is null.
                                    UCCardUI(
                                        it,
                                        null,
                                        UCServicesCardContent(it.services.map { s -> UCServiceDetails(s) }),
                                        it.categoryDescription
                                    )
                                }
                            )
                        ))
                    ),
                    UCTabSettings(
                        label = uiSettings.secondLayer.tabs.services.label,
                        content = UCServicesContent(listOf(
                            UCCardUISection(
                                title = null,
                                controllerID = UCControllerIDSettings(uiSettings.labels.general.controllerId, settings.controllerId),
                                cards = getServices().map {
                                    // On the services tab, each service gets its own card with
                                    // single-service content. The section also shows the
                                    // controller ID label paired with settings.controllerId.
                                    UCCardUI(it, null, UCSingleServiceCardContent(UCServiceDetails(it)))
                                }
                            )
                        ))
                    )
                ))
            ),
            null
        )
    } else {
        // No view is produced when either settings or its ccpaui is missing.
        null
    }
}

/**
 * The CCPA UI is always marked active, and both second-layer tabs are always enabled. The privacy
 * button has an empty label and no URL. Missing API texts fall back to literals: "Okay" for save,
 * the opt-out notice text, and empty strings for titles and descriptions. Variants default to
 * BANNER for the first layer and CENTER for the second.
 */
internal fun mapCCCPAUISettings(apiSettings: ApiSettings) =
    CCPAUISettings(
        customization = mapCustomization(apiSettings),
        isActive = true,
        language = mapLanguage(apiSettings),
        links = mapLinks(apiSettings),
        poweredBy = mapPoweredBy(apiSettings),
        button = UCButton(
            isEnabled = apiSettings.privacyButtonIsVisible,
            label = "",
            url = null,
        ),
        buttons = CCPAButtons(
            save = UCLabel(
                apiSettings.ccpa?.btnSave ?: "Okay",
            ),
            showSecondLayer = UCButton(
                isEnabled = apiSettings.btnMoreInfoIsVisible,
                label = apiSettings.labels.btnMore,
                url = apiSettings.moreInfoButtonUrl,
            ),
            optOutNotice = UCLabel(
                apiSettings.ccpa?.optOutNoticeLabel ?: "Do not sell my personal information"
            ),
        ),
        firstLayer = CCPAFirstLayer(
            layerDescription = UCFirstLayerDescription(
                isShortEnabled = apiSettings.ccpa?.firstLayerMobileDescriptionIsActive ?: false,
                defaultDescription = apiSettings.ccpa?.appFirstLayerDescription ?: "",
                shortDescription = apiSettings.ccpa?.firstLayerMobileDescription,
            ),
            hideLanguageSwitch = apiSettings.ccpa?.firstLayerHideLanguageSwitch ?: false,
            isOverlayEnabled = isFirstLayerOverlayEnabled(apiSettings),
            title = apiSettings.ccpa?.firstLayerTitle ?: "",
            variant = apiSettings.ccpa?.firstLayerVariant ?: CCPAFirstLayerVariant.BANNER,
        ),
        labels = mapUILabelsFromApiSettings(apiSettings),
        secondLayer = CCPASecondLayer(
            description = apiSettings.ccpa?.secondLayerDescription ?: "",
            hideLanguageSwitch = apiSettings.ccpa?.secondLayerHideLanguageSwitch ?: false,
            isOverlayEnabled = isSecondLayerOverlayEnabled(apiSettings),
            tabs = UCTabs(
                categories = UCButton(
                    isEnabled = true,
                    label = apiSettings.resolveCategoriesLabel(),
                    url = null,
                ),
                services = UCButton(
                    isEnabled = true,
                    label = apiSettings.resolveServicesLabel(),
                    url = null,
                )
            ),
            title = apiSettings.ccpa?.secondLayerTitle ?: "",
            variant = apiSettings.ccpa?.secondLayerVariant ?: CCPASecondLayerVariant.CENTER,
        ),
    )
