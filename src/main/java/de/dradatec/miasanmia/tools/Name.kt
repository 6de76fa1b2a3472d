package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
@Immutable
value class Name(val fullName: String): Parcelable {
    /**
     * Both parts are recomputed on each access; lastName is empty when splitName finds none.
     */
    val firstName: String
        get() = splitName(fullName).first
    val lastName: String
        get() = splitName(fullName).second ?: ""
}
