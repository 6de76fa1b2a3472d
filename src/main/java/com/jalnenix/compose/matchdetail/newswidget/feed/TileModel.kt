/*
 * Flat description of one list tile: type selects teaser, video or gallery, subtitle, image, link,
 * adMarker, publishDate, kalturaId and galleryThumb may be null, and title, paywall and
 * contentDelivery must always be supplied.
 */
package com.jalnenix.compose.matchdetail.newswidget.feed

import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.AdMarker
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Link
import java.time.OffsetDateTime

data class TileModel(
    val type: TileType,
    val title: String,
    val subtitle: String?,
    val image: ImageSource?,
    val link: Link?,
    val paywall: Set<ContentPaywall>,
    val contentDelivery: ContentDelivery,
    val adMarker: AdMarker?,
    val publishDate: OffsetDateTime?,
    val kalturaId: KalturaId?,
    val galleryThumb: ImageSource?
)
