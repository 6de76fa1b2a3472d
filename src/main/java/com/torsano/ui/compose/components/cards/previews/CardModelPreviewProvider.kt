/*
 * Defines five CardUiModel fixtures in a companion object and exposes them as Compose preview
 * parameters in a fixed order. Each fixture fills in the whole CardTheme, and they differ along
 * chosen axes: image or video background, 1:1 or 16:9 ratio, truncating or resizing text, start,
 * center or end alignment, null or explicit margins and colors, and no button, a filled button or
 * an outlined button. CardCollectionUiModelPreviewProvider imports these same objects by name, so
 * editing a fixture here changes the card previews and the collection previews together.
 */
package com.torsano.ui.compose.components.cards.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.card.AspectRatio
import com.torsano.domain.entities.card.BackgroundType
import com.torsano.domain.entities.card.CardBackground
import com.torsano.domain.entities.card.CardBehavior
import com.torsano.domain.entities.card.CardButtonStyle
import com.torsano.domain.entities.card.CardInteractionStatus
import com.torsano.domain.entities.card.CardStyle
import com.torsano.domain.entities.card.CardTheme
import com.torsano.domain.entities.card.TextAlignment
import com.torsano.domain.entities.card.TextCase
import com.torsano.domain.entities.card.TextLengthMode
import com.torsano.domain.entities.card.TextStyle2
import com.torsano.domain.settings.entities.ActionStyle
import com.torsano.ui.compose.components.cards.CardUiModel

/**
 * A preview that takes this provider as its parameter source gets one rendering per element of
 * values.
 */
class CardModelPreviewProvider :
    PreviewParameterProvider<CardUiModel> {
    /**
     * The order here sets the preview order: the 1:1 image card first, then the 16:9 card with no
     * button, the resize-text card, the video card and the client card with the custom button.
     */
    override val values: Sequence<CardUiModel> = sequenceOf(
        cardUiModelPreview1,
        cardUiModelPreview2,
        resizeTextCardUiModelPreview,
        cardUiVideoPreview1,
        clientCardUiPreview
    )

    /**
     * The fixtures sit in the companion object so they can be imported individually, as the
     * collection preview provider does, without creating a provider instance. They are plain vals
     * built once, so both providers see the same objects.
     */
    companion object {
        // Square image card with centered text, textPadding 0 and margins 8. The title and
        // subtitle leave fontColor and fontFamily null, so any default the renderer applies shows
        // here. The button is the filled variant: white upper-case text with fontWeight 1 on a
        // #007AFF background, borderColor and borderWidth both null, and borderRadius 8. loopVideo
        // is true both on the card and in the theme behavior, although the background type is
        // IMAGE.
        val cardUiModelPreview1 = CardUiModel(
            cardId = "card-1",
            title = "Featured Story",
            subTitle = "Check out our latest content",
            background = CardBackground(
                type = BackgroundType.IMAGE,
                background = "https://example.com/image.jpg",
                poster = "https://example.com/image.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_1_1,
            loopVideo = true,
            action = Action(
                style = ActionStyle.WEB
            ),
            theme = CardTheme(
                behavior = CardBehavior(
                    loopVideo = true,
                    mixWithOthers = true
                ),
                style = CardStyle(
                    textLengthMode = TextLengthMode.TRUNCATE,
                    textAlignment = TextAlignment.CENTER,
                    spacing = 12,
                    textPadding = 0,
                    margins = 8,
                    title = TextStyle2(
                        fontFamily = null,
                        textSize = 22,
                        lineHeight = 28,
                        textCase = TextCase.DEFAULT,
                        fontWeight = 0,
                        textAlignment = null,
                        fontColor = null
                    ),
                    subTitle = TextStyle2(
                        fontFamily = null,
                        textSize = 16,
                        lineHeight = 21,
                        textCase = TextCase.DEFAULT,
                        fontWeight = 0,
                        textAlignment = null,
                        fontColor = null
                    ),
                    button = CardButtonStyle(
                        textStyle = TextStyle2(
                            fontFamily = null,
                            textSize = 16,
                            lineHeight = 20,
                            textCase = TextCase.UPPER,
                            textAlignment = TextAlignment.CENTER,
                            fontColor = "#FFFFFF",
                            fontWeight = 1,
                        ),
                        backgroundColor = "#007AFF",
                        borderColor = null,
                        borderWidth = null,
                        borderRadius = 8
                    )
                )
            ),
            ctaText = "Tap To Start",
            interactionStatus = CardInteractionStatus(
                isActive = false,
                hasBeenActive = false
            )
        )

        // 16:9 card with start-aligned text, textPadding 16 and margins 20. The title is upper
        // case in #000000 and the subtitle is #666666. The explicit null cast to CardButtonStyle?
        // sets no button style at all, so this fixture shows a card without a styled button. The
        // card-level loopVideo is false while theme behavior keeps loopVideo true, so a preview
        // shows how the two flags combine.
        val cardUiModelPreview2 = CardUiModel(
            cardId = "card-2",
            title = "Latest Clip",
            subTitle = "Watch our newest video",
            background = CardBackground(
                type = BackgroundType.IMAGE,
                background = "https://example.com/video.mp4",
                poster = "https://example.com/thumbnail.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_16_9,
            loopVideo = false,
            action = Action(
                style = ActionStyle.WEB
            ),
            theme = CardTheme(
                behavior = CardBehavior(
                    loopVideo = true,
                    mixWithOthers = true
                ),
                style = CardStyle(
                    textLengthMode = TextLengthMode.TRUNCATE,
                    textAlignment = TextAlignment.START,
                    spacing = 12,
                    textPadding = 16,
                    margins = 20,
                    title = TextStyle2(
                        fontFamily = null,
                        textSize = 22,
                        lineHeight = 28,
                        textCase = TextCase.UPPER,
                        fontWeight = 0,
                        textAlignment = null,
                        fontColor = "#000000"
                    ),
                    subTitle = TextStyle2(
                        fontFamily = null,
                        textSize = 16,
                        lineHeight = 21,
                        textCase = TextCase.DEFAULT,
                        fontWeight = 0,
                        textAlignment = null,
                        fontColor = "#666666"
                    ),
                    button = null as CardButtonStyle?
                )
            ),
            ctaText = "Tap To Start",
            interactionStatus = CardInteractionStatus(
                isActive = false,
                hasBeenActive = false
            )
        )

        // Repeats the layout of cardUiModelPreview2 with a very long title and subtitle and
        // TextLengthMode.RESIZE instead of TRUNCATE, to preview how text that does not fit is
        // handled. Margins grow to 30, the title color is left null and the subtitle uses #FFFF00.
        // It again has no button style, and loopVideo is true both on the card and in the theme.
        val resizeTextCardUiModelPreview = CardUiModel(
            cardId = "card-2",
            title = "Latest Clip. Lorem Ipsum is simply dummy text of the printing " +
                "Lorem Ipsum has been the industry's standard dummy text ever " +
                "since the 1500s, when an unknown printer took a galley " +
                "of type and scrambled it to make a type specimen book.",
            subTitle = "Watch our newest video. Lorem Ipsum is simply dummy text " +
                "of the printing and typesetting industry. Lorem Ipsum has been the " +
                "industry's standard dummy text ever since the 1500s, when an " +
                "unknown printer took a galley of type and scrambled it to make a type specimen book.",
            background = CardBackground(
                type = BackgroundType.IMAGE,
                background = "https://example.com/video.mp4",
                poster = "https://example.com/thumbnail.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_16_9,
            loopVideo = true,
            action = Action(
                style = ActionStyle.WEB
            ),
            theme = CardTheme(
                behavior = CardBehavior(
                    loopVideo = true,
                    mixWithOthers = true
                ),
                style = CardStyle(
                    textLengthMode = TextLengthMode.RESIZE,
                    textAlignment = TextAlignment.START,
                    spacing = 12,
                    textPadding = 16,
                    margins = 30,
                    title = TextStyle2(
                        fontFamily = null,
                        textSize = 22,
                        lineHeight = 28,
                        textCase = TextCase.UPPER,
                        fontWeight = 0,
                        textAlignment = null,
                        fontColor = null
                    ),
                    subTitle = TextStyle2(
                        fontFamily = null,
                        textSize = 16,
                        lineHeight = 21,
                        textCase = TextCase.DEFAULT,
                        fontWeight = 0,
                        textAlignment = null,
                        fontColor = "#FFFF00"
                    ),
                    button = null as CardButtonStyle?
                )
            ),
            ctaText = "Tap To Start",
            interactionStatus = CardInteractionStatus(
                isActive = false,
                hasBeenActive = false
            )
        )

        // The only fixture with a VIDEO background: a remote mp4 plus a jpg poster. It is also the
        // only one whose action is STORY with an id, and the only one with end-aligned text and
        // margins null. All three text styles name the same fontFamily. The button is outlined
        // rather than filled: a null backgroundColor with a 2-wide #007AFF border, radius 12 and
        // #007AFF text. The long title is paired with a one-line subtitle.
        val cardUiVideoPreview1 = CardUiModel(
            cardId = "card-2",
            title = "Latest Clip. Lorem Ipsum is simply dummy text of the printing " +
                "Lorem Ipsum has been the industry's standard dummy text ever " +
                "since the 1500s, when an unknown printer took a galley " +
                "of type and scrambled it to make a type specimen book.",
            subTitle = "Watch our newest video.",
            background = CardBackground(
                type = BackgroundType.VIDEO,
                background = "https://media.cdn-host.example/assets/pages/77ce2779-df33-2dab-9803-3a173492f876/c14d3341-99ac-6ef2-1927-3a173492fc9b/asset.mp4",
                poster = "https://media.cdn-host.example/assets/pages/1e0648f7-b5b1-3abd-8d6d-3a173494bebe/4d525cdf-c574-def8-5919-3a173494d3ad/AssetImage.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_16_9,
            loopVideo = false,
            action = Action(
                style = ActionStyle.STORY,
                id = "39da9c41-e7d7-2999-02bd-3a19061a9871"
            ),
            theme = CardTheme(
                behavior = CardBehavior(
                    loopVideo = true,
                    mixWithOthers = true
                ),
                style = CardStyle(
                    textLengthMode = TextLengthMode.TRUNCATE,
                    textAlignment = TextAlignment.END,
                    spacing = 12,
                    textPadding = 16,
                    margins = null,
                    title = TextStyle2(
                        fontFamily = "Verdana-Italic",
                        textSize = 22,
                        lineHeight = 28,
                        textCase = TextCase.DEFAULT,
                        fontWeight = 0,
                        textAlignment = null,
                        fontColor = "#000000"
                    ),
                    subTitle = TextStyle2(
                        fontFamily = "Verdana-Italic",
                        textSize = 16,
                        lineHeight = 21,
                        textCase = TextCase.DEFAULT,
                        fontWeight = 0,
                        textAlignment = null,
                        fontColor = "#666666"
                    ),
                    button = CardButtonStyle(
                        textStyle = TextStyle2(
                            fontFamily = "Verdana-Italic",
                            textSize = 14,
                            lineHeight = 18,
                            textCase = TextCase.DEFAULT,
                            textAlignment = TextAlignment.CENTER,
                            fontColor = "#007AFF",
                            fontWeight = 0
                        ),
                        backgroundColor = null,
                        borderColor = "#007AFF",
                        borderWidth = 2,
                        borderRadius = 12
                    )
                )
            ),
            ctaText = "Tap To Start",
            interactionStatus = CardInteractionStatus(
                isActive = false,
                hasBeenActive = false
            )
        )

        // Shares the layout, text colors and 16:9 image background of cardUiModelPreview2, but
        // adds the most decorated button: 18-size white text on #FF6B35 with a 3-wide #FF8C61
        // border and borderRadius 24. It is the fixture held by clientCardCollection in the
        // collection preview provider.
        val clientCardUiPreview =
            CardUiModel(
                cardId = "card-2",
                title = "Showcase Card",
                subTitle = "Use Cards to build and publish engaging content to your app.",
                background = CardBackground(
                    type = BackgroundType.IMAGE,
                    background = "https://example.com/video.mp4",
                    poster = "https://example.com/thumbnail.jpg"
                ),
                aspectRatio = AspectRatio.RATIO_16_9,
                loopVideo = false,
                action = Action(
                    style = ActionStyle.WEB
                ),
                theme = CardTheme(
                    behavior = CardBehavior(
                        loopVideo = true,
                        mixWithOthers = true
                    ),
                    style = CardStyle(
                        textLengthMode = TextLengthMode.TRUNCATE,
                        textAlignment = TextAlignment.START,
                        spacing = 12,
                        textPadding = 16,
                        margins = 20,
                        title = TextStyle2(
                            fontFamily = null,
                            textSize = 22,
                            lineHeight = 28,
                            textCase = TextCase.UPPER,
                            fontWeight = 0,
                            textAlignment = null,
                            fontColor = "#000000"
                        ),
                        subTitle = TextStyle2(
                            fontFamily = null,
                            textSize = 16,
                            lineHeight = 21,
                            textCase = TextCase.DEFAULT,
                            fontWeight = 0,
                            textAlignment = null,
                            fontColor = "#666666"
                        ),
                        button = CardButtonStyle(
                            textStyle = TextStyle2(
                                fontFamily = null,
                                textSize = 18,
                                lineHeight = 22,
                                textCase = TextCase.DEFAULT,
                                fontWeight = 0,
                                textAlignment = TextAlignment.CENTER,
                                fontColor = "#FFFFFF"
                            ),
                            backgroundColor = "#FF6B35",
                            borderColor = "#FF8C61",
                            borderWidth = 3,
                            borderRadius = 24
                        )
                    )
                ),
                ctaText = "Tap To Start",
                interactionStatus = CardInteractionStatus(
                    isActive = false,
                    hasBeenActive = false
                )
            )

    }
}
