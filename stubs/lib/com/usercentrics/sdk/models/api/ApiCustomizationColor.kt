// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCustomizationColor(
    val primary: String? = null,
    val acceptBtnBackground: String? = null,
    val acceptBtnText: String? = null,
    val denyBtnBackground: String? = null,
    val denyBtnText: String? = null,
    val saveBtnBackground: String? = null,
    val saveBtnText: String? = null,
    val layerBackground: String? = null,
    val linkFont: String? = null,
    val text: String? = null,
    val toggleActiveBackground: String? = null,
    val toggleActiveIcon: String? = null,
    val toggleInactiveBackground: String? = null,
    val toggleInactiveIcon: String? = null,
    val toggleDisabledBackground: String? = null,
    val toggleDisabledIcon: String? = null,
)
