/*
 * Models an accordion entry as immutable Apollo result data: a title plus a list of content
 * blocks, each holding optional image or markdown-text variants.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType

data class ArenaAccordionEntry(
    val title: String,
    val content: List<Content>
): Executable.Data {

    data class OnImage(
        val contentBlockType: ContentBlockType,
        val id: String,
        val image: Image,
        val title: String?
    )

    data class OnMarkdownText(
        val content: String,
        val contentBlockType: ContentBlockType,
        val id: String)

    /**
     * Both variant fields are nullable, so readers must null-check each one; __typename carries
     * the GraphQL type name of the block.
     */
    data class Content(
        val __typename: String,
        val onImage: OnImage?,
        val onMarkdownText: OnMarkdownText?)

    data class Image(
        val __typename: String,
        val img: Img
    )
}
