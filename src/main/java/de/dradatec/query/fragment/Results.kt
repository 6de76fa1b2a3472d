/*
 * Holds one teaser result from a GraphQL query as nested Apollo data classes. The link reuses the
 * ArenaLink fragment, and the image, emblems and appendix wrap further typed sub-objects.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.query.type.AdMarker
import de.dradatec.query.type.ContentMarker
import de.dradatec.query.type.PageType

data class Results(
  val id: String,
  val teaserTitle: String,
  val teaserText: String?,
  val teaserSubtitle: String?,
  val teaserShortTitle: String?,
  val teaserImage: TeaserImage,
  val teaserLink: TeaserLink,
  val tag: String?,
  val channelId: String,
  val markers: List<ContentMarker>,
  val adMarker: AdMarker?,
  val publicationDate: Any?,
  val pageType: PageType,
  val emblems: List<Emblem>,
  val teaserAppendix: TeaserAppendix?
) : Executable.Data {
  data class TeaserImage(
    val __typename: String,
    val img: Img
  )

  data class TeaserLink(
    val __typename: String,
    val arenaLink: ArenaLink
  )

  data class Emblem(
    val __typename: String,
    val img: Img
  )

  /**
   * The onVideoTeaserAppendix field is filled only when __typename matches the video appendix
   * type, and kalturaId can still be null.
   */
  data class TeaserAppendix(
    val __typename: String,
    val onVideoTeaserAppendix: OnVideoTeaserAppendix?
  )

  data class OnVideoTeaserAppendix(
    val kalturaId: String?
  )
}
