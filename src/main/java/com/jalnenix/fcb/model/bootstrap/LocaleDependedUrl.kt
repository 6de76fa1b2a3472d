/*
 * Holds URLs keyed by locale path, with the "de" entry as the fallback. The class can be passed as
 * a Parcelable and is serialized through LocaleDependedUrlSerializer.
 */
package com.jalnenix.fcb.model.bootstrap

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = LocaleDependedUrlSerializer::class)
data class LocaleDependedUrl(val localeMap: Map<String, String>) : Parcelable {
    companion object {
        const val DEFAULT_LOCALE = "de"
    }

    val default: String
        get() = localeMap[DEFAULT_LOCALE] ?: ""

    fun getUrl(localePath: String): String {
        val url = localeMap[localePath]
        // A missing key or an empty string both return the "de" URL, which is itself "" when that
        // key is absent.
        return if (TextUtils.isEmpty(url)) default else url.orEmpty()
    }

    /**
     * Unlike getUrl, this has no fallback and returns null when the key is absent.
     */
    fun getExactUrl(localePath: String): String? {
        return localeMap[localePath]
    }

}
