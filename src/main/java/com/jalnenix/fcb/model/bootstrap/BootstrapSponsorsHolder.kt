/*
 * Holds an optional sponsor entry per language, decoded from JSON keys "en", "de" and "es", and
 * passable as a Parcelable.
 */
package com.jalnenix.fcb.model.bootstrap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing language key still decodes and leaves that sponsor
 * absent.
 */
@Parcelize
@Serializable
data class BootstrapSponsorsHolder(
    @SerialName("en") val enSponsor: BootstrapSponsorItem? = null,
    @SerialName("de") val deSponsor: BootstrapSponsorItem? = null,
    @SerialName("es") val esSponsor: BootstrapSponsorItem? = null
) : Parcelable
