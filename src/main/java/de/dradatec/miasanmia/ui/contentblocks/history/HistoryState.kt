/*
 * Holds a history with an optional title and a non-empty list of entries, plus a sample value
 * built once when first read. The sample's ids come from UUID.randomUUID, so they change between
 * process runs but stay fixed within one. Its title is null.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.NonEmpty
import java.util.UUID
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.contentblocks.image.ImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseState

@Immutable
data class HistoryState(
    val id: UUID,
    val title: String?,
    val entries: NonEmpty<HistoryEntry>,
) {
    companion object {
        /**
         * Reads the internal top-level historyDummy, so both names refer to the same instance.
         */
        val dummy: HistoryState = historyDummy
    }
}

/**
 * List(15) calls the lambda for each index from 0 to 14 and keeps its last expression. The list is
 * therefore never empty when toNonEmptyOrNull runs, and the !! relies on that.
 */
internal val historyDummy: HistoryState = HistoryState(UUID.randomUUID(), null, List(15) {
    // A group always pairs exactly two blocks, left and right.
    val first = HistoryEntry.Spine.Group(
        id = UUID.randomUUID(),
        left = HistoryEntry.ContentBlock.MarkdownText(MarkdownTextState.dummy),
        right = HistoryEntry.ContentBlock.Image(
            ImageState(
                UUID.randomUUID(),
                null,
                ImageSource("https://images.example/upload/match-gallery.jpg", emptyList(), "", "bla", "Thomas M\u00fcller Privatsammlung"),
            )
        ),
    )
    val middle = HistoryEntry.Spine.Single(HistoryEntry.ContentBlock.MarkdownText(MarkdownTextState.dummy))
    val third = HistoryEntry.Spine.Single(HistoryEntry.ContentBlock.MemberShowcase(MemberShowcaseState.dummy))

    // This four-item entry, made of one group followed by three singles, is only the receiver of
    // the let below.
    HistoryEntry(
        id = UUID.randomUUID(),
        subject = "2019-2021",
        title = "Hansi Flick",
        blocks = nonEmptyOf(
            first,
            middle,
            third,
            HistoryEntry.Spine.Single(
                leaf = HistoryEntry.ContentBlock.Image(
                    ImageState(
                        UUID.randomUUID(),
                        null,
                        ImageSource("https://images.example/upload/match-gallery.jpg", emptyList(), "", "bla", "Thomas M\u00fcller Privatsammlung"),
                    ),
                ),
            ),
        ),
    ).let {
        // let returns this entry, so each of the fifteen list items is a one-block member showcase
        // entry with a fresh id. It overrides the id, player id, name, shirt number and image of
        // the shared member dummy.
        HistoryEntry(
            id = UUID.randomUUID(),
            subject = "Test",
            title = "Test",
            blocks = nonEmptyOf(
                HistoryEntry.Spine.Single(
                    leaf = HistoryEntry.ContentBlock.MemberShowcase(
                        MemberShowcaseState.dummy.copy(
                            id = UUID.randomUUID(),
                            playerId = PlayerId("opta-p20388"),
                            name = Name("Manuel Neuer"),
                            shirtNumber = "1",
                            image = ImageSource.of("https://images.example/upload/player-portrait.png"),
                        )
                    ),
                )
            ),
        )
    }
}.toNonEmptyOrNull()!!)
