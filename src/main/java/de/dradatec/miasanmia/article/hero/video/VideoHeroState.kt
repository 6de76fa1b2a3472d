/*
 * Holds, as one immutable value, everything a video hero needs: teaser text, an image with an
 * optional caption, optional emblems and publish date, the paywall set, the delivery mode, and the
 * Kaltura video id with an optional content id. The document's extension functions read these
 * fields to build player metadata and a video teaser state. The companion supplies a fixed sample
 * instance.
 */
package de.dradatec.miasanmia.article.hero.video

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import java.time.OffsetDateTime
import java.time.ZoneOffset

@Immutable
data class VideoHeroState(

    val teaserText: TeaserText,
    val image: ImageSource,
    val caption: String?,

    val emblems: Emblems?,
    val publishDate: OffsetDateTime?,

    val paywall: Set<ContentPaywall>,
    val contentDelivery: ContentDelivery,

    val kalturaId: KalturaId,
    val contentId: ContentId?

) {

    companion object {

        val dummy = VideoHeroState(
            teaserText = TeaserText(
                subject = "Subject",
                title = "Title",
                copyright = "copyright",
                paragraph = "paragraph"
            ),
            image = ImageSource.empty.copy(copyright = "Copyright"),
            caption = "caption",
            emblems = Emblems.dummy,
            publishDate = OffsetDateTime.of(2025, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC),
            paywall = emptySet(),
            contentDelivery = ContentDelivery.OnDemand,
            kalturaId = KalturaId.empty,
            contentId = null
        )

    }

}
