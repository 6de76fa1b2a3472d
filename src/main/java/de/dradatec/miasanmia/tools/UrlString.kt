/*
 * Sealed parcelable type separating a complete address from a file path, so a when over both is
 * exhaustive; each case has an empty-string constant.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
sealed class UrlString:Parcelable {
	@Immutable
	data class Complete(val raw: String):UrlString() {
		companion object {
			val empty:Complete = Complete("")
		}
	}
	@Immutable
	data class FilePath(val path: String):UrlString() {
		companion object {
			val empty: FilePath = FilePath("")
		}
	}
}
