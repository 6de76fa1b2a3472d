package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * The languages.json of a settings id and version.
 */
@Serializable
internal data class LanguageData(
    val languagesAvailable: List<String> = listOf(),
)
