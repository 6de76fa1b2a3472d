/*
 * Holds one related content entry as an immutable value that groups nested model objects with
 * text, flag and list fields, and adds no logic of its own.
 */
package com.jalnenix.fcb.services.model

/**
 * Both dates stay raw strings and caption is typed Any, so readers must parse or cast them.
 */
data class RelatedContentItem(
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
    val link: Link,
    val nineToTwelveImage: RelatedContentItemNineToTwelveImage,
    val oneToOneImage: RelatedContentItemOneToOneImage,
    val showUpdateStatus: Boolean,
    val sixteenToNineImage: RelatedContentItemSixteenToNineImage,
    val subtitle: String,
    val teaserBadges: TeaserBadges,
    val teaserIcons: TeaserIcons,
    val text: String,
    val title: String,
    val uuid: String,
    val video: Video
)
