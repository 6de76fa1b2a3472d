/*
 * Immutable data for one sponsor banner: an id, names, an optional ad marker, the image source and
 * the link targets.
 */
package de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.AdMarker
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import java.util.UUID

@Immutable
data class AppSponsorBannerState(
  val id: UUID,
  val name: String,
  val sponsorName: String?,
  val adMarker: AdMarker?,
  val image: ImageSource,
  val link: List<Link>
) {
  companion object {
    /**
     * The sample id is random but created only once, when the companion loads, and the empty link
     * list means a click passes nothing.
     */
    val dummy = AppSponsorBannerState(
      id = UUID.randomUUID(),
      name = "AppSponsorBanner",
      image = ImageSource.empty,
      sponsorName = "Example Motors",
      adMarker = AdMarker.ADVERTISEMENT,
      link = listOf(),
    )
  }
}
