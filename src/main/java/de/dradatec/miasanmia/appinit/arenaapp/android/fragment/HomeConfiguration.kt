/*
 * Holds home-screen configuration data as immutable Apollo result values: a home feed plus an
 * optional overlay list. Nested classes mirror the response shape, and each keeps its GraphQL type
 * name in __typename.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class HomeConfiguration(
  val homeFeed: HomeFeed,
  val overlayList: List<OverlayList>?
) : Executable.Data {

  data class HomeFeed(
    val articleLink: ArticleLink?,
    val contentListId: String,
    val links: List<Link>,
    val sponsors: List<Sponsor>
  )

  data class OverlayList(
    val __typename: String,
    val iconListEntry: IconListEntry
  )

  data class ArticleLink(
    val __typename: String,
    val arenaLink: ArenaLink
  )

  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink
  )

  data class Sponsor(
    val title: String?,
    val sponsorBanner: SponsorBanner,
    val position: Int
  )

  data class SponsorBanner(
    val id: String,
    val name: String,
    val sponsorName: String?,
    val imageSmall: ImageSmall,
    val imageMedium: ImageMedium,
    val imageLarge: ImageLarge,
    val link: Link1
  )

  /**
   * ImageSmall, ImageMedium and ImageLarge share one shape but are distinct types and can't be
   * swapped.
   */
  data class ImageSmall(
    val __typename: String,
    val img: Img
  )

  data class ImageMedium(
    val __typename: String,
    val img: Img
  )

  data class ImageLarge(
    val __typename: String,
    val img: Img
  )

  /**
   * Same shape as Link, but a separate type used only by SponsorBanner.
   */
  data class Link1(
    val __typename: String,
    val arenaLink: ArenaLink
  )

}
