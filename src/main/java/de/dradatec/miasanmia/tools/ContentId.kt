package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * The id of a CMS content item (article, page, clip, story...).
 * A plain class rather than a value class, so Java code can create and pass it.
 */
@Immutable
@Parcelize
data class ContentId(val raw: String) : Parcelable {
    companion object {
        val empty: ContentId = ContentId("")

        @JvmField
        val Empty: ContentId = empty
    }
}
