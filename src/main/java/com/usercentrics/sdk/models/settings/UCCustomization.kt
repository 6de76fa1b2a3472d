/*
 * Serializable color, font and logo settings; the private logo URL is read through logoUrl(),
 * which applies forceHttps unless the URL is null.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.forceHttps
import kotlinx.serialization.Serializable

@Serializable
internal data class UCCustomization(val color: UCCustomizationColor, val font: UCCustomizationFont, private val logoUrl: String?) {

    fun logoUrl(): String? {
        return logoUrl?.forceHttps()
    }
}
