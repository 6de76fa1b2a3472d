package de.dradatec.miasanmia.ui.contentblocks.shared

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.Tag
import kotlinx.parcelize.Parcelize

/**
 * What a content list is searched by: the id of a connected content list, or a tag.
 */
@Immutable
sealed interface SearchId : Parcelable {

    @Immutable
    @Parcelize
    data class ByContent(val contentId: ContentId) : SearchId

    @Immutable
    @Parcelize
    data class ByTag(val tag: Tag) : SearchId
}
