/*
 * Describes one accordion as immutable data: an optional heading plus a NonEmpty list of entries,
 * each with a title, an optional icon and a NonEmpty list of content blocks. A block is either an
 * image source or Markdown text. The sealed interface limits blocks to these two kinds, so a when
 * over a Block can be exhaustive without an else branch. The companion object holds a mock
 * instance with sample content.
 */
package de.dradatec.miasanmia.ui.contentblocks.accordion

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.contentblocks.shared.CmsIcon

import java.util.UUID

/**
 * The id is a UUID; the mock draws a random one when the companion object is first initialised.
 */
@Immutable
data class AccordionState(
    val id: UUID,
    val title: String?,
    val entries: NonEmpty<Entry>,
) {

    @Immutable
    sealed interface Block {

        @Immutable
        data class Image(val image: ImageSource) : Block

        @Immutable
        data class MarkdownText(val text: String) : Block
    }

    @Immutable
    data class Entry(
        val title: String,
        val icon: CmsIcon?,
        val blocks: NonEmpty<Block>,
    )

    companion object {

        /**
         * Sample state with three entries. The first has twenty identical Markdown blocks, giving
         * a long entry. The second has one block and the Clapperboard icon. The third has no icon,
         * covering the null icon case.
         */
        val mock: AccordionState = AccordionState(
            id = UUID.randomUUID(),
            title = "Title",
            entries = nonEmptyOf(
                Entry(
                    title = "Subtitle",
                    icon = CmsIcon.App,
                    blocks = nonEmptyOf(
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                        Block.MarkdownText("Das ist ein Test"),
                    ),
                ),
                Entry(
                    title = "Subtitle",
                    icon = CmsIcon.Clapperboard,
                    blocks = nonEmptyOf(
                        Block.MarkdownText("Das ist ein Test"),
                    ),
                ),
                Entry(
                    title = "Subtitle",
                    icon = null,
                    blocks = nonEmptyOf(
                        Block.MarkdownText("Das ist ein Test"),
                    ),
                ),
            ),
        )
    }
}
