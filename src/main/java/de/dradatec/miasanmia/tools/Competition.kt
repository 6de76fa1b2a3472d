/*
 * Wraps a raw string in an inline value type that Compose treats as immutable and Android can
 * parcel.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
@JvmInline
value class Competition(val raw: String): Parcelable {

	companion object {

		val empty = Competition("")

	}

}
