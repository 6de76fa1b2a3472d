/*
 * Wraps a player identifier string in a parcelable inline value class, with a shared empty
 * instance.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@JvmInline
@Immutable
@Parcelize
value class PlayerId(val raw: String) : Parcelable {

	companion object {
		val empty = PlayerId("")
	}
}
