/*
 * Holds one team read from a GraphQL response: three name variants, an id, an ownTeam flag, and a
 * logo carrying image-preset data.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment

data class MatchesTeam(
  val logo: Logo,
  val nameMedium: String,
  val ownTeam: Boolean,
  val teamId: String,
  val nameShort: String,
  val name: String,
) : Fragment.Data {
  data class Logo(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )
}
