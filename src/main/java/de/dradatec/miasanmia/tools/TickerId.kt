/*
 * Wraps a ticker id string as an inline parcelable value class.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class TickerId(val raw: String) : Parcelable
