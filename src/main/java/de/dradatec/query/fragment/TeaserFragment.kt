package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.query.type.AdMarker
import de.dradatec.query.type.ContentMarker

/**
 * A teaser shows a preview of the article.
 */
data class TeaserFragment(
  /**
   * The id of the teaser
   */
  val id: String,

  /**
   * Link to an article (or an external url)
   */
  val teaserLink: TeaserLink,

  /**
   * Publication date of teaser to customer
   */
  val publicationDate: Any?,

  /**
   * Title of the teaser
   */
  val teaserTitle: String,

  /**
   * Subtitle of the teaser (if existent)
   */
  val teaserSubtitle: String?,

  val teaserImage: TeaserImage,

  /**
   * Teaser text (introduction of article)
   */
  val teaserText: String?,

  val emblems: List<Emblem>,

  val teamEmblems: List<TeamEmblem>,

  /**
   * Markers of the content (e.g. tags, article labels, etc. )
   */
  val markers: List<ContentMarker>,

  /**
   * Ad Marker (Information about an advertisement)
   */
  val adMarker: AdMarker?,

  val teaserAppendix: TeaserAppendix?,
) : Executable.Data {
  /**
   * Link to an article (or an external url)
   */
  data class TeaserLink(
    val target: Target,
  )

  /**
   * __typename holds the concrete type of the target. onInternalLink is filled only for an
   * internal link and is null for other targets, such as an external url.
   */
  data class Target(
    val __typename: String,
    val onInternalLink: OnInternalLink?,
  )

  data class OnInternalLink(
    val id: String,
  )

  data class TeaserImage(
    val url: Any,
    val transformationPresets: TransformationPresets?,
  )

  /**
   * The container itself is optional, but when it is present both crops must be there.
   */
  data class TransformationPresets(
    val sixteenToNine: SixteenToNine,
    val fourToThree: FourToThree,
  )

  data class SixteenToNine(
    val url: Any,
  )

  data class FourToThree(
    val url: Any,
  )

  data class Emblem(
    val url: Any,
    val alt: String,
  )

  /**
   * emblem may be null even though ownTeam is always set.
   */
  data class TeamEmblem(
    val emblem: Emblem1?,
    val ownTeam: Boolean,
  )

  /**
   * Unlike Emblem, this carries no alt text, only the url.
   */
  data class Emblem1(
    val url: Any,
  )

  /**
   * onVideoTeaserAppendix is non-null only when __typename names the video appendix type.
   */
  data class TeaserAppendix(
    val __typename: String,
    val onVideoTeaserAppendix: OnVideoTeaserAppendix?,
  )

  data class OnVideoTeaserAppendix(
    /**
     * ID of the related Video
     */
    val kalturaId: String?,
  )
}
