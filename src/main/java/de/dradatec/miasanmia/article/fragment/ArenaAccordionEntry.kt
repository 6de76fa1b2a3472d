/*
 * Holds the data of an accordion entry: a title and a list of content blocks, each carrying its
 * type name plus optional image or markdown-text details.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Executable

import de.dradatec.miasanmia.article.type.ContentBlockType

data class ArenaAccordionEntry(
    val title: String,
    val content: List<Content>,
) : Executable.Data {
    /**
     * Both detail fields are nullable, so callers check which one is set to tell what kind of
     * block an entry is.
     */
    data class Content(
        val __typename: String,
        val onImage: OnImage?,
        val onMarkdownText: OnMarkdownText?,
    )

    data class OnImage(
        val contentBlockType: ContentBlockType,
        val id: String,
        val image: Image,
        val title: String?,
    )

    data class Image(
        val __typename: String,
        val img: Img,
    )

    data class OnMarkdownText(
        @Deprecated(message = "use contentHtml instead")
        val content: String,
        val contentBlockType: ContentBlockType,
        val html: String?,
        val id: String,
    )
}
