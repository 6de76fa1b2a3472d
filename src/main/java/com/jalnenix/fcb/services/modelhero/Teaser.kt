/*
 * Holds one teaser's text, dates, flags and nested media objects as an immutable data class, with
 * equality, hashing and copy built from every constructor property.
 */
package com.jalnenix.fcb.services.modelhero

/**
 * Only link and the three image properties may be null, while caption accepts any non-null value
 * and needs a type check before use.
 */
data class Teaser(
    val appointment: Appointment,
    val caption: Any,
    val cardType: String,
    val categories: List<String>,
    val contentType: String,
    val dateModified: String,
    val datePublished: String,
    val focusedCard: Boolean,
    val gallery: Gallery,
    val labels: List<String>,
    val link: Link?,
    val nineToTwelveImage: NineToTwelveImage?,
    val oneToOneImage: OneToOneImage?,
    val showUpdateStatus: Boolean,
    val sixteenToNineImage: SixteenToNineImage?,
    val subtitle: String,
    val teaserBadges: TeaserBadges,
    val teaserIcons: TeaserIcons,
    val text: String,
    val title: String,
    val uuid: String,
    val video: Video
)
