/*
 * Names the three kinds of card content in the match centre.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

enum class ContentType {
    HighlightMatch,
    Match,
    Banner,
}
