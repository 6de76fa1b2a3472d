/*
 * Holds the ArenaTeam fragment's data: three names, an ownTeam flag and a logo carrying an Img
 * fragment.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class ArenaTeam(
  val name: String,
  val nameMedium: String,
  val nameShort: String,
  val logo: Logo,
  val ownTeam: Boolean,
) : Executable.Data {
  data class Logo(
    val __typename: String,
    val img: Img,
  )
}
