/*
 * Models the media a ticker entry can carry as a sealed hierarchy, so a when over TickerAsset can
 * be checked for exhaustiveness against its five subtypes; KalturaVideo, Video and
 * TeaserKalturaVideo are the argument types of the video callbacks in TickerActions.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString

@Immutable
sealed class TickerAsset {
    data class Image(
        val image: UrlString.Complete,
        val caption: String?,
        val copyright: String?
    ) : TickerAsset()

    data class KalturaVideo(
        val image: String,
        val kalturaId: KalturaId
    ) : TickerAsset()

    data class Video(
        val url: UrlString.Complete,
        val copyright: String?
    ) : TickerAsset()

    data class TeaserImage(
        val title: String,
        val subtitle: String,
        val url: Link,
        val image: String
    ) : TickerAsset()

    /**
     * paywall is a star-projected set, so its elements can only be read as Any?.
     */
    data class TeaserKalturaVideo(
        val title: String,
        val subtitle: String,
        val image: String,
        val kalturaId: KalturaId,
        val paywall: Set<*>,
        val contentDelivery: ContentDelivery
    ) : TickerAsset()
}
