/*
 * Holds one team's id, name variants, logo string and own-team flag.
 */
package de.dradatec.widgets.data

data class FcbTeam(
  val id: String,
  val name: FcbTeamName,
  val logo: String,
  val ownTeam: Boolean
)
