/*
 * Converts fetched API settings into the SDK's settings models, and separately assembles view
 * settings for the legacy GDPR consent screens. mapSettings builds UCExtendedSettings from
 * ApiSettings and aggregator services. It reduces the mapped categories through CategoriesMapper
 * and fills the GDPR ui block from mapUISettings only when TCF is off, and the TCF ui block only
 * when it is on. mapLegacyGDPRSettings takes an already built UCSettings plus category and service
 * lists supplied lazily by the caller. From them it builds a header, a footer and a two-tab
 * content area.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.gdpr.UCButtons
import com.usercentrics.sdk.models.gdpr.UCFirstLayer
import com.usercentrics.sdk.models.gdpr.UCFirstLayerDescription
import com.usercentrics.sdk.models.gdpr.UCSecondLayer
import com.usercentrics.sdk.models.gdpr.UCTabs
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCCardUISection
import com.usercentrics.sdk.models.settings.UCCategoriesContent
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCContentSettings
import com.usercentrics.sdk.models.settings.UCControllerIDSettings
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCFooterButton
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
import com.usercentrics.sdk.models.settings.UCSwitchSettingsUI
import com.usercentrics.sdk.models.settings.UCTabSettings
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.services.settings.tcf.mapLegacyTCFUISettings
import com.usercentrics.sdk.services.settings.tcf.mapTCFOptions
import com.usercentrics.sdk.utils.isMultiple

/**
 * Returns null when settings or its ui block is null. Otherwise it returns view settings whose
 * header, footer and tabs all come from that ui block and from the two supplied lists.
 */
internal fun mapLegacyGDPRSettings(
    settings: UCSettings?,
    getCategories: () -> List<UCCategory>,
    getServices: () -> List<UCService>
): UCViewSettings? {
    // Because every step runs inside let, a missing ui block means getCategories and getServices
    // are never called.
    return settings?.ui?.let { apiUISettings ->
        // The labelled links form a single footer section, dropped when no link has a label
        val footerSections = listOf(
            listOf(
                apiUISettings.links.privacyPolicy,
                apiUISettings.links.imprint
            ).filter {
                it.label.isNotEmpty()
            }
        ).filter {
            // For example, an empty privacy policy label and a non-empty imprint label give
            // [[imprint]], while two empty labels give an empty list rather than [[]].
            it.isNotEmpty()
        }

        // A hidden deny button becomes a null buttonDeny, so the footer carries no deny entry at
        // all.
        val denyButton =
            if (apiUISettings.firstLayer.hideButtonDeny) null else UCFooterButton(
                apiUISettings.buttons.denyAll.label,
                apiUISettings.customization.color.denyAllButton
            )

        // The accept-all and previous-privacy-settings buttons are always present. The latter
        // reuses the save button's label and color.
        val footer = UCFooterSettings(
            powerBy = apiUISettings.poweredBy,
            buttonAcceptAll = UCFooterButton(
                apiUISettings.buttons.acceptAll.label,
                apiUISettings.customization.color.acceptAllButton
            ),
            buttonDeny = denyButton,
            buttonPreviousPrivacySettings = UCFooterButton(
                apiUISettings.buttons.save.label,
                apiUISettings.customization.color.saveButton
            ),
            powerByColoredText = false,
        )

        // Each supplier is invoked exactly once here, so any cost of building the lists is paid
        // once per call.
        val categories = getCategories()
        val services = getServices()

        // Categories tab: one card per category, whose content lists that category's services and
        // whose info text is the category description. An empty category list yields a section
        // with no cards.
        val servicesTab = categories.map { category ->

            val serviceContent = category.services.map {
                UCServiceDetails(
                    service = it
                )
            }

            UCCardUI(
                model = category,
                content = UCServicesCardContent(serviceContent),
                infoText = category.categoryDescription,
            )
        }


        // Services tab: one card per service, in the order getServices returns them. Each card
        // carries a switch for that service and single-service content.
        val dataTransfersTab = services.map {
            val serviceUI = UCServiceDetails(
                service = it
            )
            UCCardUI(
                it,
                UCSwitchSettingsUI(
                    service = it,
                ),
                UCSingleServiceCardContent(serviceUI)
            )
        }

        // The section has no title, so the tab label is the only heading.
        val categoryCardSectionSettings = UCCardUISection(
            null,
            servicesTab,
        )

        // The controller ID is attached only to the services section, not to the categories
        // section.
        val controllerIDCardSettings = UCControllerIDSettings(
            label = apiUISettings.labels.general.controllerId,
            value = settings.controllerId,
        )

        val serviceCardSectionSettings = UCCardUISection(
            null,
            dataTransfersTab,
            controllerIDCardSettings
        )

        // Tabs keep this order: categories first, services second. Each tab holds exactly one card
        // section.
        val tabsSettings = UCContentSettings(
            listOf(
                UCTabSettings(
                    label = apiUISettings.secondLayer.tabs.categories.label,
                    content = UCCategoriesContent(listOf(categoryCardSectionSettings)),
                ),
                UCTabSettings(
                    label = apiUISettings.secondLayer.tabs.services.label,
                    content = UCServicesContent(listOf(serviceCardSectionSettings)),
                )
            )
        )

        // The short description is passed only when the short variant is enabled; the long
        // description is always passed to the header.
        val shortDescription =
            if (!apiUISettings.firstLayer.layerDescription.isShortEnabled) {
                null
            } else {
                apiUISettings.firstLayer.layerDescription.shortDescription
            }

        // A language switch appears only when it is not hidden and isMultiple holds for the
        // available languages. With a single available language the result is null even if the
        // switch is not hidden.
        val languageSettings =
            if (apiUISettings.firstLayer.hideLanguageSwitch) {
                null
            } else {
                if (apiUISettings.language.available.isMultiple()) {
                    UCLanguageSettings(
                        availableLanguages = apiUISettings.language.available,
                        languageSelected = apiUISettings.language.selected
                    )
                } else null
            }

        // The labelled link sections built at the top go into the header's links, not into the
        // footer.
        val headerSettings = UCHeaderSettings(
            title = apiUISettings.firstLayer.title,
            description = shortDescription,
            longDescription = apiUISettings.firstLayer.layerDescription.defaultDescription,
            language = languageSettings,
            links = footerSections
        )

        // Labels are converted by mapUILabels, and the final positional argument is always null on
        // this path.
        UCViewSettings(
            customization = apiUISettings.customization,
            uiLabels = mapUILabels(apiUISettings.labels),
            layerSettings = UCLayerSettings(
                header = headerSettings,
                footer = footer,
                content = tabsSettings,
            ),
            null
        )
    }
}

/**
 * Nullable first-layer flags default to false, so a missing hideButtonDeny means the deny button
 * is enabled. A missing first-layer title becomes an empty string. refuseAllThirdPartyServices is
 * always true, and the mobile description button has an empty label and no URL. The tab labels
 * come from resolveCategoriesLabel and resolveServicesLabel.
 */
internal fun mapUISettings(apiSettings: ApiSettings): UISettings {
    return UISettings(
        customization = mapCustomization(apiSettings),
        refuseAllThirdPartyServices = true,
        language = mapLanguage(apiSettings),
        links = mapLinks(apiSettings),
        poweredBy = mapPoweredBy(apiSettings),
        mobileDescriptionButton = UCButton(
            isEnabled = apiSettings.privacyButtonIsVisible,
            label = "",
            url = null
        ),
        buttons = UCButtons(
            acceptAll = UCLabel(apiSettings.labels.btnAcceptAll),
            denyAll = UCButton(
                isEnabled = !(apiSettings.firstLayer.hideButtonDeny ?: false),
                label = apiSettings.labels.btnDeny
            ),
            save = UCLabel(apiSettings.labels.btnSave),
            moreOptions = UCButton(
                isEnabled = apiSettings.btnMoreInfoIsVisible,
                label = apiSettings.labels.btnMore,
                url = apiSettings.moreInfoButtonUrl as String
            )
        ),
        firstLayer = UCFirstLayer(
            firstLayerDescription = UCFirstLayerDescription(
                isShortEnabled = apiSettings.bannerMobileDescriptionIsActive,
                defaultDescription = apiSettings.bannerMessage,
                shortDescription = apiSettings.bannerMobileDescription,
            ),
            overlayEnable = isFirstLayerOverlayEnabled(apiSettings),
            title = apiSettings.labels.firstLayerTitle ?: "",
            hideButtonDeny = apiSettings.firstLayer.hideButtonDeny ?: false,
            hideLanguageSwitch = apiSettings.firstLayer.hideLanguageSwitch ?: false
        ),
        labels = mapUILabelsFromApiSettings(apiSettings),
        secondLayer = UCSecondLayer(
            layerDescription = apiSettings.labels.titleCorner,
            isOverlayEnabled = isSecondLayerOverlayEnabled(apiSettings),
            tabs = UCTabs(
                categories = UCButton(
                    isEnabled = true,
                    label = apiSettings.resolveCategoriesLabel(),
                    url = null
                ),
                services = UCButton(
                    isEnabled = true,
                    label = apiSettings.resolveServicesLabel(),
                    url = null
                )
            ),
            title = apiSettings.labels.headerCorner,
            hideButtonDeny = apiSettings.secondLayer.hideButtonDeny,
            hideLanguageSwitch = apiSettings.secondLayer.hideLanguageSwitch
        )
    )
}

/**
 * Categories are mapped from the settings and aggregator services, then reduced, and only the
 * reduced list is stored. A null controllerId is replaced by a generated one. TCF options are
 * always mapped, while exactly one of tcfui and ui is non-null, depending on tcf2Enabled.
 */
internal fun mapSettings(
    apiSettings: ApiSettings,
    apiServices: List<ApiAggregatorService>,
    controllerId: String?
): UCExtendedSettings {
    // A fresh CategoriesMapper is created on every call, so no mapper state carries over between
    // calls.
    val categoryMapper = CategoriesMapper()
    val categories = categoryMapper.mapCategories(apiSettings, apiServices)
    val categoriesReduced = categoryMapper.processCategories(categories)

    return UCExtendedSettings(
        acceptAllImplicitlyOutsideEU = apiSettings.displayOnlyForEU,
        categories = categoriesReduced,
        ccpa = mapCCPAOptions(apiSettings),
        ccpaui = mapCCCPAUISettings(apiSettings),
        controllerId = controllerId ?: generateControllerId(),
        dataExchangeSettings = apiSettings.dataExchangeOnPage.mapDataExchangeSettings(),
        id = apiSettings.settingsId,
        showFirstLayerOnVersionChange = apiSettings.showInitialViewForVersionChange.mapShowFirstLayerOnVersionChange(),
        isTcfEnabled = apiSettings.tcf2Enabled,
        tcf = apiSettings.mapTCFOptions(),
        tcfui = if (apiSettings.tcf2Enabled) apiSettings.mapLegacyTCFUISettings() else null,
        ui = if (apiSettings.tcf2Enabled == false) mapUISettings(apiSettings) else null,
        version = apiSettings.version,
        reshowBanner = apiSettings.reshowBanner
    )
}
