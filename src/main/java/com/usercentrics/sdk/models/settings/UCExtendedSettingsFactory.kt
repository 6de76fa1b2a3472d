package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.ccpa.CCPAOptions
import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.tcf.TCFOptions
import com.usercentrics.sdk.models.tcf.TCFUISettings

/**
 * Builds the extended settings from the names the settings mapper uses: a banner shown only in
 * the EU (isActive) means consent is accepted implicitly outside it.
 */
internal fun UCExtendedSettings(
    isActive: Boolean,
    categories: List<UCCategory>,
    ccpaOptions: CCPAOptions?,
    ccpaUISettings: CCPAUISettings?,
    controllerModel: String,
    dataExchangeJSON: List<UCDataExchangeSetting>,
    settingsId: String,
    showInitialViewForVersionChange: List<Int>,
    tcf2Enabled: Boolean,
    tcfOptions: TCFOptions?,
    tcfUISettings: TCFUISettings?,
    uiSettings: UISettings?,
    version: String,
    reshowBanner: Int?,
): UCExtendedSettings = UCExtendedSettings(
    acceptAllImplicitlyOutsideEU = isActive,
    categories = categories,
    ccpa = ccpaOptions,
    ccpaui = ccpaUISettings,
    controllerId = controllerModel,
    dataExchangeSettings = dataExchangeJSON,
    id = settingsId,
    isTcfEnabled = tcf2Enabled,
    showFirstLayerOnVersionChange = showInitialViewForVersionChange,
    tcf = tcfOptions,
    tcfui = tcfUISettings,
    ui = uiSettings,
    version = version,
    reshowBanner = reshowBanner,
)
