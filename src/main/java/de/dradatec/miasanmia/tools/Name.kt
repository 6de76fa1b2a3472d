/*
 * Wraps a full name string as a Parcelable value, splitting it again on each access.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
@Immutable
value class Name(val value: String): Parcelable {
    val firstName: String
        get() = splitName(value).first
    /**
     * A missing second part becomes the empty string.
     */
    val lastName: String
        get() = splitName(value).second ?: ""
}
