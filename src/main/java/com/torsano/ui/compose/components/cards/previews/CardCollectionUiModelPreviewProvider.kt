/*
 * Supplies a fixed set of CardCollectionUiModel fixtures to Compose previews, built from the card
 * fixtures that CardModelPreviewProvider exposes in its companion object. The collections vary in
 * card count (none, one or two), in whether loadedKeys and loadedCollections are null, empty or
 * filled, and in which kind of card they hold: image, resizing text, video or custom-button. Every
 * fixture uses CardOrderingMode.STATIC, so previews keep the cards in the order they are listed.
 */
package com.torsano.ui.compose.components.cards.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.card.CardOrderingMode
import com.torsano.ui.compose.components.cards.CardCollectionUiModel
import com.torsano.ui.compose.components.cards.previews.CardModelPreviewProvider.Companion.cardUiModelPreview1
import com.torsano.ui.compose.components.cards.previews.CardModelPreviewProvider.Companion.cardUiModelPreview2
import com.torsano.ui.compose.components.cards.previews.CardModelPreviewProvider.Companion.cardUiVideoPreview1
import com.torsano.ui.compose.components.cards.previews.CardModelPreviewProvider.Companion.clientCardUiPreview
import com.torsano.ui.compose.components.cards.previews.CardModelPreviewProvider.Companion.resizeTextCardUiModelPreview
import kotlinx.collections.immutable.persistentListOf

class CardCollectionUiModelPreviewProvider :
    PreviewParameterProvider<CardCollectionUiModel> {
    /**
     * Compose tooling renders one preview per element in this order, so the empty collection comes
     * first and the client-card collection comes last.
     */
    override val values: Sequence<CardCollectionUiModel> = sequenceOf(
        emptyCollection,
        singleCardCollection,
        multiCardCollection,
        resizeTextCardCollection,
        cardVideoCollection,
        clientCardCollection
    )

        /**
         * The fixtures live in the companion object so that values can list them by name; the
         * single public one, clientCardCollection, can also be reached from outside this class.
         */
        companion object {

            // Passes null for both loadedKeys and loadedCollections together with an empty card
            // list, covering the case where nothing has been loaded.
            private val emptyCollection = CardCollectionUiModel(
                collectionId = "empty-collection",
                collectionName = "Empty Collection",
                loadedKeys = null,
                loadedCollections = null,
                cards = persistentListOf(),
                sortBy = CardOrderingMode.STATIC
            )

            // Holds one image card with two loaded keys, each paired with a category title.
            private val singleCardCollection = CardCollectionUiModel(
                collectionId = "single-card-collection",
                collectionName = "Single Card Collection",
                loadedKeys = persistentListOf("sports", "news"),
                loadedCollections = persistentListOf(
                    StorytellerCategory(title = "Sports"),
                    StorytellerCategory(title = "News")
                ),
                cards = persistentListOf(cardUiModelPreview1),
                sortBy = CardOrderingMode.STATIC
            )

            // Lists cardUiModelPreview2 before cardUiModelPreview1, so under STATIC ordering the
            // 16:9 card appears ahead of the 1:1 card.
            private val multiCardCollection = CardCollectionUiModel(
                collectionId = "multi-card-collection",
                collectionName = "Multiple Cards Collection",
                loadedKeys = persistentListOf("entertainment", "music"),
                loadedCollections = persistentListOf(
                    StorytellerCategory(title = "Entertainment"),
                    StorytellerCategory(title = "Music")
                ),
                cards = persistentListOf(
                    cardUiModelPreview2,
                    cardUiModelPreview1
                ),
                sortBy = CardOrderingMode.STATIC
            )

            // Wraps only the card whose long title and subtitle use TextLengthMode.RESIZE.
            private val resizeTextCardCollection = CardCollectionUiModel(
                collectionId = "multi-card-collection",
                collectionName = "Resize Text Card Collection",
                loadedKeys = persistentListOf("entertainment", "music"),
                loadedCollections = persistentListOf(
                    StorytellerCategory(title = "Entertainment"),
                    StorytellerCategory(title = "Music")
                ),
                cards = persistentListOf(
                    resizeTextCardUiModelPreview
                ),
                sortBy = CardOrderingMode.STATIC
            )

            // Uses empty lists for loadedKeys and loadedCollections, as opposed to the null values
            // in emptyCollection.
            private val cardVideoCollection = CardCollectionUiModel(
                collectionId = "multi-card-video-collection",
                collectionName = "Cards Video Collection",
                loadedKeys = persistentListOf(),
                loadedCollections = persistentListOf(),
                cards = persistentListOf(
                    cardUiVideoPreview1
                ),
                sortBy = CardOrderingMode.STATIC
            )

            // Holds the card with a filled, bordered button and is public, unlike the other
            // collection fixtures.
            val clientCardCollection = CardCollectionUiModel(
                collectionId = "client-card-collection",
                collectionName = "Client Cards Collection",
                loadedKeys = persistentListOf("entertainment", "music"),
                loadedCollections = persistentListOf(
                    StorytellerCategory(title = "Entertainment"),
                    StorytellerCategory(title = "Music")
                ),
                cards = persistentListOf(
                    clientCardUiPreview
                ),
                sortBy = CardOrderingMode.STATIC
            )
        }
    }
