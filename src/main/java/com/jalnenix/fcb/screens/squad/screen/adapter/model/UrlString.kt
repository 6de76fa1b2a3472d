package com.jalnenix.fcb.screens.squad.screen.adapter.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Encodes strings that can either be an absolute url or an incomplete url that may need to be
 * completed using a host
 */
sealed class UrlString : Parcelable {
    /**
     * This string represents a complete absolute url that can be used directly to load something
     */
    @Parcelize
    data class Complete(val raw: String) : UrlString()

    /**
     * This string only represents a relative path that needs to be completed by another absolute
     * url's host as its own base for it to make sense.
     */
    @Parcelize
    data class FilePath(val path: String) : UrlString()
}
