/*
 * Holds an arena teaser's fields as immutable values and implements Apollo's Fragment.Data. The
 * nested TeamEmblem, TeaserImage and TeaserLink classes each pair a __typename with fragment data
 * drawn from that same JSON object. Only adMarker, publicationDate, tag, teaserSubtitle and
 * teaserText may be null.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentMarker

data class ArenaTeaser(
  val channelId: String,
  val id: String,
  val markers: List<ContentMarker>,
  val adMarker: AdMarker?,
  val teamEmblems: List<TeamEmblem>,
  val publicationDate: Any?,
  val tag: String?,
  val teaserImage: TeaserImage,
  val teaserLink: TeaserLink,
  val teaserTitle: String,
  val teaserSubtitle: String?,
  val teaserText: String?
) : Fragment.Data {
  data class TeamEmblem(
    val __typename: String,
    val teamEmblemsFragment: TeamEmblemsFragment
  )

  data class TeaserImage(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment
  )

  data class TeaserLink(
    val __typename: String,
    val arenaLink: ArenaLink
  )
}
