/*
 * Holds the background, fallback background and teaser parts together. None of them may be null
 * when an instance is built.
 */
package com.jalnenix.fcb.services.model

data class Media(
    val background: Background,
    val backgroundFallBack: BackgroundFallBack,
    val teaser: Teaser
)
