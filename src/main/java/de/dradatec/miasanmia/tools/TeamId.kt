/*
 * Wraps a team id string as an inline value class that is parcelable and serializable.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@JvmInline
@Parcelize
@Serializable
value class TeamId(val raw: String) : Parcelable
