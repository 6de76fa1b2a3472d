/*
 * Represents a link target as either an in-app deeplink string or an external URL.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Immutable
sealed class Link : Parcelable {

    @Parcelize
    data class Internal(
            val deeplink: String
    ) : Link()

    @Parcelize
    data class External(
            val url: UrlString
    ) : Link()
}
