/*
 * Holds image URLs in four sizes plus one plain url, parcelable on Android and read from JSON,
 * where xLarge comes from the xtraLarge key.
 */
package com.jalnenix.fcb.model.bootstrap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BootstrapBackendImage(
    override val small: String? = null,
    override val medium: String? = null,
    override val large: String? = null,
    @SerialName("xtraLarge")
    override val xLarge: String? = null,
    @SerialName("STUB")
    override val url: String? = null,
) : Parcelable, BootstrapFcbImage {

    /**
     * True only when all five fields are null, as happens when none of their keys were present in
     * the JSON.
     */
    override fun useFallback(): Boolean =
        small == null && medium == null && large == null && xLarge == null && url == null
}
