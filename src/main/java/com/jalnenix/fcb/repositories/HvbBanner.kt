/*
 * Parcelable holder for a banner's small and large image sources and an optional link.
 */
package com.jalnenix.fcb.repositories

import android.os.Parcelable
import de.dradatec.miasanmia.tools.ImageSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class HvbBanner(
    val small: ImageSource,
    val large: ImageSource,
    val link: String?
) : Parcelable
