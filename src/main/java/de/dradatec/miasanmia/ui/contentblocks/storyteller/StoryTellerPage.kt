/*
 * Closed set of three storyteller page kinds, each wrapping one ContentId for a story, collection
 * or category.
 */
package de.dradatec.miasanmia.ui.contentblocks.storyteller

import de.dradatec.miasanmia.tools.ContentId

sealed class StoryTellerPage {
    data class STStory(val id: ContentId) : StoryTellerPage()

    data class STCollection(val collection: ContentId) : StoryTellerPage()

    data class STCategory(val category: ContentId) : StoryTellerPage()
}
