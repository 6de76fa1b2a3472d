/*
 * Holds a team's full, medium and short names, a flag for whether it is the own team, and a logo
 * made of its __typename plus an image preset fragment.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment

data class ArenaTeam(
  val name: String,
  val nameMedium: String,
  val nameShort: String,
  val logo: Logo,
  val ownTeam: Boolean
) : Fragment.Data {
  data class Logo(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment
  )
}
