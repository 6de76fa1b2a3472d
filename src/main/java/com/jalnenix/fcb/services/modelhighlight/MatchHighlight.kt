/*
 * Holds one match event's minute, team, players and their ids, and its card and goal types, plus
 * an isFcbEvent flag; minute is the only nullable field.
 */
package com.jalnenix.fcb.services.modelhighlight

data class MatchHighlight(
  val minute: String?,
  val cardType: String,
  val goalType: String,
  val inPlayer: String,
  val inPlayerId: String,
  val outPlayer: String,
  val outPlayerId: String,
  val player: String,
  val playerId: String,
  val team: String,
  val teamId: String,
  val isFcbEvent: Boolean
)
