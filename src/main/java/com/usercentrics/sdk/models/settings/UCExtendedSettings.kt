/*
 * Holds the full settings model decoded by kotlinx.serialization. Every property has a default, so
 * input that leaves out a key still decodes: lists come out empty, strings empty, flags false and
 * the optional option blocks null.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.ccpa.CCPAOptions
import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.tcf.TCFOptions
import com.usercentrics.sdk.models.tcf.TCFUISettings
import kotlinx.serialization.Serializable

/**
 * Categories is the only var, so it can be replaced after decoding while the other properties stay
 * fixed; reshowBanner's null default keeps an absent value apart from any number.
 */
@Suppress("TooManyFunctions")
@Serializable
internal data class UCExtendedSettings(
    val acceptAllImplicitlyOutsideEU: Boolean = false,
    var categories: List<UCCategory> = listOf(),
    val ccpa: CCPAOptions? = null,
    val ccpaui: CCPAUISettings? = null,
    val controllerId: String = "",
    val dataExchangeSettings: List<UCDataExchangeSetting> = listOf(),
    val id: String = "", // settings id
    val isTcfEnabled: Boolean = false,
    val showFirstLayerOnVersionChange: List<Int> = listOf(),
    val tcf: TCFOptions? = null,
    val tcfui: TCFUISettings? = null,
    val ui: UISettings? = null,
    val version: String = "",
    val reshowBanner: Int? = null,
)
