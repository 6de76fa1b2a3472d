/*
 * Holds a parsed teaser result fragment: identifiers, teaser texts, content and ad markers and an
 * optional publication date, plus image and link wrappers.
 */
package de.dradatec.widgets.news.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.widgets.news.type.AdMarker
import de.dradatec.widgets.news.type.ContentMarker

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
  val publicationDate: Any?
) : Executable.Data {
  data class TeaserImage(
    val __typename: String,
    val img: Img
  )

  /**
   * The link wrapper nests the reusable ArenaLink fragment, so a teaser's destination is read
   * through arenaLink.target.
   */
  data class TeaserLink(
    val __typename: String,
    val arenaLink: ArenaLink
  )
}
