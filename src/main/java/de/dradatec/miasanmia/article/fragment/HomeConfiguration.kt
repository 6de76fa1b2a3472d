/*
 * Holds the typed data of an Apollo GraphQL fragment for a home screen: a feed with an optional
 * lead article, a content list id, links, an optional widget and sponsors, plus an optional
 * overlay list. Wrapper classes pair a __typename with a reused fragment.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.widgets.fragment.ArenaLink

data class HomeConfiguration(
  val homeFeed: HomeFeed,
  val overlayList: List<OverlayList>?,
) : Fragment.Data {
  data class HomeFeed(
    val articleLink: ArticleLink?,
    val contentListId: String,
    val links: List<Link>,
    val widget: Widget?,
    val sponsors: List<Sponsor>,
  )

  data class ArticleLink(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  data class Sponsor(
    val title: String?,
    val sponsorBanner: SponsorBanner,
    val position: Int,
  )

  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  /**
   * Link1 has the same fields as Link but is a separate type, used only by SponsorBanner.link.
   */
  data class Link1(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  data class Widget(
    val __typename: String,
    val iconListEntry: IconListEntry,
  )

  data class OverlayList(
    val __typename: String,
    val iconListEntry: IconListEntry,
  )

  /**
   * All three image sizes are required, while sponsorName and link may be null.
   */
  data class SponsorBanner(
    val id: String,
    val name: String,
    val sponsorName: String?,
    val imageSmall: ImageSmall,
    val imageMedium: ImageMedium,
    val imageLarge: ImageLarge,
    val link: Link1?,
  )

  data class ImageSmall(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class ImageMedium(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class ImageLarge(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )
}
