/*
 * Holds the fixed values a video hero block shows and plays: teaser text, image, optional caption,
 * emblems and publish date, the paywall set, delivery mode, Kaltura id and an optional content id.
 * The constructor is internal, so only code in this module builds one directly, while the
 * companion offers a ready sample.
 */
package de.dradatec.miasanmia.rebrush.hero.video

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

/**
 * Tells Compose these fields never change after construction, so it can treat an equal state as
 * unchanged and skip work.
 */
@Immutable
data class VideoHeroState internal constructor(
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
    /**
     * Sample with placeholder texts, an empty paywall set, on-demand delivery and no content id.
     */
    val dummy = VideoHeroState(
      teaserText = TeaserText("Subject", "Title", "copyright", "paragraph"),
      image = ImageSource.empty.copy(copyright = "Copyright"),
      caption = "caption",
      emblems = Emblems.dummy,
      publishDate = OffsetDateTime.of(2025, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC),
      paywall = setOf(),
      contentDelivery = ContentDelivery.OnDemand,
      kalturaId = KalturaId.empty,
      contentId = null
    )
  }
}
