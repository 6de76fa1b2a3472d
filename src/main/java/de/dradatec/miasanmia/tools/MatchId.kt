/*
 * Wraps a match identifier string as a Parcelable, Compose-stable value type with a shared empty
 * instance.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
@Immutable
value class MatchId(val raw: String): Parcelable {
    companion object {
        val empty: MatchId = MatchId("")
    }
}
