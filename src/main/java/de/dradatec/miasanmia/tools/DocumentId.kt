/*
 * Wraps a raw string id as an inline, parcelable, Compose-stable value class, with a shared
 * instance built from an empty string.
 */
package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@JvmInline
@Immutable
@Parcelize
value class DocumentId(val raw: String) : Parcelable {
    companion object {
        val empty = DocumentId("")
    }
}
