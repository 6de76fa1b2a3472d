/*
 * Carries four integer settings that kotlinx.serialization decodes from kebab-case JSON keys about
 * app launches and days since an update or unhappy state.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails whenever any of the four keys is missing.
 */
@Serializable
data class BootstrapAppRateSettings(
    @SerialName("app-launched-since-unhappy")
    val appLaunchedSinceUnhappy: Int,
    @SerialName("app-launched-since-update")
    val appLaunchedSinceUpdate: Int,
    @SerialName("days-since-app-update")
    val daysSinceAppUpdate: Int,
    @SerialName("days-since-unhappy")
    val daysSinceUnhappy: Int
)
