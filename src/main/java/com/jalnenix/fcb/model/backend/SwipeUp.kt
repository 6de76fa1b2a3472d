/*
 * Holds the data for a view built from a required header, optional background and text colors, an
 * optional hero and optional lists of content blocks and related teasers. Hero and ContentBlock
 * are sealed, so each value is exactly one of their two listed variants. The companion object
 * provides one fixed sample instance.
 */
package com.jalnenix.fcb.model.backend

import androidx.compose.ui.graphics.Color
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.stages.video.VideoStageState
import de.dradatec.miasanmia.ui.teaser.TeaserState

data class SwipeUp(
    val header : Header,
    val backgroundColor : Color?,
    val textColor : Color?,
    val hero : Hero?,
    val contentBlocks : NonEmpty<ContentBlock>?,
    val relatedContent : RelatedContent?
) {
    data class Header(
        val title : String,
        val textLeft : String?,
        val textRight : String?
    )

    /**
     * Because Hero is sealed, a when over it can cover Video and Image without an else branch.
     */
    sealed interface Hero {
        data class Video(val video : VideoStageState) : Hero
        data class Image(val image : ImageSource) : Hero
    }

    /**
     * The same holds here: RichText carries its text as a plain string, and Image carries an
     * ImageSource.
     */
    sealed interface ContentBlock {
        data class RichText(val text : String) : ContentBlock
        data class Image(val image : ImageSource) : ContentBlock
    }

    data class RelatedContent(
        val title : String?,
        val teasers : NonEmpty<TeaserState>
    )

    companion object {
        /**
         * Sample with fixed header text and no colors, plus three identical rich-text blocks and
         * four copies of the same article teaser.
         */
        val dummy = SwipeUp(
            header = Header(title = "Title", textLeft = "Left", textRight = "Right"),
            backgroundColor = null,
            textColor = null,
            hero = Hero.Video(VideoStageState.dummy),
            contentBlocks = nonEmptyOf(
                ContentBlock.RichText("Lorem Ipsum"),
                ContentBlock.RichText("Lorem Ipsum"),
                ContentBlock.RichText("Lorem Ipsum")
            ),
            relatedContent = RelatedContent("Related Content", nonEmptyOf(
                TeaserState.Article.dummy,
                TeaserState.Article.dummy,
                TeaserState.Article.dummy,
                TeaserState.Article.dummy
            ))
        )
    }
}
