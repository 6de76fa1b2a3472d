package de.dradatec.widgets.webradio.fragment

import com.apollographql.apollo3.api.Executable

data class ArenaTeam(
  /**
   * Team name
   */
  val name: String,
  /**
   * Medium sized team name
   */
  val nameMedium: String,
  /**
   * Short team name
   */
  val nameShort: String,
  val logo: Logo,
  /**
   * Is this the own team
   */
  val ownTeam: Boolean,
) : Executable.Data {
  /**
   * Holds __typename next to the Img fields, and both are read from the same JSON object.
   */
  data class Logo(
    val __typename: String,
    val img: Img,
  )
}
