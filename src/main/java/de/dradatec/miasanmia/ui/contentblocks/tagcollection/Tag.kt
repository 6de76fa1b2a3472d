/*
 * A tag is matched by its key and displayed by its name, and @Parcelize makes it Parcelable.
 */
package de.dradatec.miasanmia.ui.contentblocks.tagcollection

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class Tag(
    val key: String,
    val name: String,
) : Parcelable {
    companion object {
        /**
         * Both the key and the name are blank.
         */
        val empty = Tag(key = "", name = "")

        val dummy = Tag(key = "tag_team_campus_amateure", name = "Amateure")
    }
}
