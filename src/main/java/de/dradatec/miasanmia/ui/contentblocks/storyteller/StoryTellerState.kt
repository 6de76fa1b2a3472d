/*
 * Parcelable state for a storyteller feed block in two variants that share a UUID and a feed
 * position: one holds a list of story ContentIds, the other one clips collection ContentId.
 */
package de.dradatec.miasanmia.ui.contentblocks.storyteller

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentId
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Immutable
@Parcelize
sealed class StoryTellerState: Parcelable {

    abstract val id: UUID
    abstract val feedPosition: Int

    @Parcelize
    data class StoryTellerStoriesState(
        override val id: UUID,
        override val feedPosition: Int,
        val contentIds: List<ContentId>
    ) : StoryTellerState(), Parcelable

    @Parcelize
    data class StoryTellerClipsState(
        override val id: UUID,
        override val feedPosition: Int,
        val collectionId: ContentId
    ) : StoryTellerState(), Parcelable
}
