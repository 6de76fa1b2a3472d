/*
 * Holds one content teaser as an Apollo GraphQL fragment result. The image, link and emblem
 * wrappers pair a __typename with another fragment's data, and the appendix holds video fields
 * behind a nullable member.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.PageType

/**
 * As Fragment.Data, this is Apollo's parsed form of the fragment; nullable fields can be null in a
 * response, while markers and teamEmblems are non-null lists that may be empty.
 */
data class TeaserFragment(
  val id: String,
  val pageType: PageType,
  val teaserTitle: String,
  val teaserShortTitle: String?,
  val teaserSubtitle: String?,
  val teaserText: String?,
  val tag: String?,
  val publicationDate: Any?,
  val teaserImage: TeaserImage,
  val teaserLink: TeaserLink,
  val markers: List<ContentMarker>,
  val adMarker: AdMarker?,
  val channelId: String,
  val teamEmblems: List<TeamEmblem>,
  val teaserAppendix: TeaserAppendix?
) : Fragment.Data {
  data class TeaserImage(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment
  )

  data class TeaserLink(
    val __typename: String,
    val linkFragment: LinkFragment
  )

  data class TeamEmblem(
    val __typename: String,
    val teamEmblemsFragment: TeamEmblemsFragment
  )

  /**
   * onVideoTeaserAppendix is nullable, so callers must check it before reading documentId or
   * kalturaId; __typename names the concrete type.
   */
  data class TeaserAppendix(
    val __typename: String,
    val onVideoTeaserAppendix: OnVideoTeaserAppendix?
  )

  /**
   * documentId is always set, while kalturaId can be null.
   */
  data class OnVideoTeaserAppendix(
    val documentId: String,
    val kalturaId: String?
  )
}
