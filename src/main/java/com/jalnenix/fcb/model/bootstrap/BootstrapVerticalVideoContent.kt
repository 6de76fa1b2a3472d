/*
 * Converts bootstrap vertical-video config into StoryTeller states: moment entries become clip
 * states and story entries become story states carrying a feed position, with entries whose key or
 * value is null dropped. storiesState rebuilds its list on every call, so heroStory and
 * feedStories each work on separate copies.
 */
package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerState.StoryTellerClipsState
import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerState.StoryTellerStoriesState
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class BootstrapVerticalVideoContent(
    val stories: STStories?,
    val moments: STMoments?
) {
    fun momentsState(): List<StoryTellerClipsState>? {
        return moments?.collectionId?.mapNotNull {
            val uid = it.key
            val name = it.value
            // A fresh random UUID per call, so repeated calls give different ids for the same
            // entry.
            val uuid = UUID.randomUUID()
            if(uid != null && name != null)
                StoryTellerClipsState(uuid, name, ContentId(uid))
            else null
        }
    }

    fun storiesState(): List<StoryTellerStoriesState>? {
        return  stories?.ids?.mapNotNull {
            val uid = it.key
            val feedPosition = it.value
            val uuid = UUID.randomUUID()
            if(uid != null && feedPosition != null)
                StoryTellerStoriesState(
                    uuid,
                    feedPosition,
                    listOf(ContentId(uid))
                )
            else null
        }
    }

    fun heroStory(): StoryTellerStoriesState? {
        // Feed position 0 marks the hero; if several share 0, the first in iteration order wins.
        return storiesState()?.firstOrNull { it.feedPosition == 0 }
    }

    fun feedStories(): List<StoryTellerStoriesState>? {
        // Negative positions end up in neither the hero nor the feed.
        return storiesState()?.filter { it.feedPosition > 0 }
    }
}
