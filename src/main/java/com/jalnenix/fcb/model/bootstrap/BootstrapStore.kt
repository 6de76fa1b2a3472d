package com.jalnenix.fcb.model.bootstrap

import com.jalnenix.fcb.utils.helper.Helpers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model for store url configurations
 *
 * @property googleUrl Google store URL link.
 * @property huaweiUrl Huawei store URL link.
 * @property amazonUrl Amazon store URL link.
 */
@Serializable
data class BootstrapStore(
    @SerialName("android")
    val googleUrl: String,
    @SerialName("huawei")
    val huaweiUrl: String?,
    @SerialName("amazon")
    val amazonUrl: String?,
) {
    /**
     * Retrieve a URL of store depends on build flavor.
     */
    fun flavoredStoreUrl(): String? {
        // The first matching flavor check wins; when none match, the Google URL is the fallback.
        return when {
            Helpers.isGoogle() -> googleUrl
            // Huawei and Amazon URLs are nullable, so only these branches can return null.
            Helpers.isHuawei() -> huaweiUrl
            Helpers.isAmazon() -> amazonUrl
            else -> googleUrl
        }
    }
}
