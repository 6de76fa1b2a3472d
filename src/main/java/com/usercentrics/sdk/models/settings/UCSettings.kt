package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.tcf.TCFUISettings

/**
 * The base settings the UI is built from: ids, version and the UI settings of each mode (only the
 * active mode's is set).
 */
internal data class UCSettings(
    val controllerId: String,
    val id: String,
    val ui: UISettings?,
    val ccpaui: CCPAUISettings?,
    val tcfui: TCFUISettings?,
    val version: String,
)
