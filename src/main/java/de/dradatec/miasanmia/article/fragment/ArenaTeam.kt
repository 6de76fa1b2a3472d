/*
 * Holds a team's three names, logo and own-team flag; Logo pairs a typename with an Img.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Executable

data class ArenaTeam(
  val name: String,
  val nameMedium: String,
  val nameShort: String,
  val logo: ArenaTeam.Logo,
  val ownTeam: Boolean
) : Executable.Data {

  data class Logo(
    val __typename: String,
    val img: Img
  )
}
