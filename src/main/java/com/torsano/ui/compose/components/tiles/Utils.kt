/*
 * Holds placeholder gradient colours for light and dark themes and builds the spoken description
 * of a tile from its state flags and title.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.ui.graphics.Color

internal val placeholderImageLightGradient = listOf(
    Color(color = 0xFFF1F2F3),
    Color(0xFFDCDDDF)
)

internal val placeholderImageDarkGradient = listOf(
    Color(color = 0xFF2B2C2D),
    Color(color = 0xFF252627)
)

/**
 * Title placeholders repeat the first stop at the end, while image placeholders use only two
 * stops.
 */
internal val placeholderTitleLightGradient = listOf(
    Color(0xFFF1F2F3),
    Color(0xFFDCDDDF),
    Color(0xFFF1F2F3)
)

internal val placeholderTitleDarkGradient = listOf(
    Color(0xFF2B2C2D),
    Color(0xFF252627),
    Color(0xFF2B2C2D)
)

@Suppress("ComplexCondition")
internal fun calculateContentDescription(
    title: String,
    isUnread: Boolean,
    isPinned: Boolean,
    isLive: Boolean,
    isStory: Boolean,
): String {
    // Words go in a fixed order of read state, pinned, live, type and then title, so an unread
    // pinned story titled News gives "Unread Pinned Story News".
    return buildString {
        if (isUnread) {
            append("Unread ")
        } else if (!isUnread && isStory) {
            append("Read ")
        }
        if (isPinned) {
            append("Pinned ")
        }

        if (isLive) {
            append("Live ")
        }

        if (isStory) {
            append("Story ")
        } else {
            append("Clip ")
        }

        append(title)
    }
}
