/*
 * Holds four independent boolean icon flags for a teaser, compared by value.
 */
package com.jalnenix.fcb.services.modelhero

data class TeaserIcons(
    val imageGallery: Boolean,
    val livestreamVideo: Boolean,
    val video: Boolean,
    val webradio: Boolean
)
