/*
 * Carries four independent boolean flags, so any combination, including all false, can be
 * represented.
 */
package com.jalnenix.fcb.services.model

data class TeaserIcons(
    val imageGallery: Boolean,
    val livestreamVideo: Boolean,
    val video: Boolean,
    val webradio: Boolean
)
