/*
 * Holds one quote block's content: the quote text and source, an optional title and emblem, and an
 * optional image paired with a Left or Right alignment.
 */
package de.dradatec.miasanmia.ui.contentblocks.quote

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.ImageSource

import java.util.UUID

/**
 * The id defaults to a fresh random UUID, so two states with equal text are still unequal unless
 * the same id is passed in.
 */
@Immutable
data class QuoteState(
    val id: UUID = UUID.randomUUID(),
    val title: String? = null,
    val quote: String,
    val source: String,
    val emblem: ImageSource?,
    val image: Image?,
) {
    @Immutable
    data class Image(
        val image: ImageSource,
        val alignment: ImageAlignment,
    )

    enum class ImageAlignment {
        Left,
        Right
    }

    companion object {
        /**
         * Built once when the companion loads, so its random id stays the same for the whole
         * process.
         */
        val dummy = QuoteState(
            id = UUID.randomUUID(),
            title = "Title",
            quote = "Der Wechsel zum SV Musterstadt ist eine große Herausforderung, auf die ich sehr stolz bin. Ich möchte hier mein Bestes geben, mich wohlfühlen und dem Team mit Toren, Assists und harter Arbeit helfen.",
            source = "Erika Musterfrau",
            emblem = ImageSource.dummy,
            image = Image(
                image = ImageSource.dummy,
                alignment = ImageAlignment.Left
            )
        )
    }
}
