/*
 * Wraps a locale-path-to-URL map that serializes as a bare map and can be passed as a Parcelable.
 */
package com.jalnenix.fcb.model.bootstrap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = MenuLocaledUrlSerializer::class)
@Parcelize
data class MenuLocaledUrl(
    val localeMap: Map<String, String>
) : Parcelable {
    /**
     * Returns null when no URL is stored under that path.
     */
    fun getUrl(localePath: String): String? {
        return localeMap[localePath]
    }
}
