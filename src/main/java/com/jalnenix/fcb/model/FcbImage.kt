/*
 * Parcelable image contract: a base url, four size variants and a fallback flag.
 */
package com.jalnenix.fcb.model

import android.os.Parcelable

interface FcbImage : Parcelable {
    val url: String?
    val small: String?
    val medium: String?
    val large: String?
    val extraLarge: String?
    fun useFallback(): Boolean
}
