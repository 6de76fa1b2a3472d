/*
 * Holds one player record and its two nested parts: a head shot wrapping an Img, and a position
 * wrapping a Pos, each tagged with its __typename. PlayerImpl_ResponseAdapter builds instances of
 * all three classes. Their equals and hashCode both walk every constructor field, so two records
 * read from the same JSON compare equal.
 */
package de.dradatec.widgets.lineup.fragment

import com.apollographql.apollo3.api.Executable

class Player(
  val playerId: String?,
  val name: String,
  val shirtNumber: String?,
  val headShot: HeadShot?,
  val position: Position?,
  val teamId: String?
) : Executable.Data {
  /**
   * Checks value equality over all six fields. A nested HeadShot or Position counts as equal only
   * as far as its own equals says, so a difference there makes the players unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Player) return false
    if (playerId != other.playerId) return false
    if (name != other.name) return false
    if (shirtNumber != other.shirtNumber) return false
    if (headShot != other.headShot) return false
    if (position != other.position) return false
    if (teamId != other.teamId) return false

    return true
  }

  override fun hashCode(): Int {
    // Each null field adds 0. A player with only a name therefore hashes to 923521 times
    // name.hashCode(), because 31 is applied four times after it, wrapping on Int overflow.
    var result = playerId?.hashCode() ?: 0
    result = 31 * result + name.hashCode()
    result = 31 * result + (shirtNumber?.hashCode() ?: 0)
    result = 31 * result + (headShot?.hashCode() ?: 0)
    result = 31 * result + (position?.hashCode() ?: 0)
    result = 31 * result + (teamId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Player(playerId=$playerId, name=$name, shirtNumber=$shirtNumber, headShot=$headShot, position=$position, teamId=$teamId)"

  class HeadShot(
    val __typename: String,
    val img: Img
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HeadShot) return false
      if (__typename != other.__typename) return false
      if (img != other.img) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + img.hashCode()
      return result
    }

    override fun toString(): String = "HeadShot(__typename=$__typename, img=$img)"
  }

  class Position(
    val __typename: String,
    val pos: Pos
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Position) return false
      if (__typename != other.__typename) return false
      if (pos != other.pos) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pos.hashCode()
      return result
    }

    override fun toString(): String = "Position(__typename=$__typename, pos=$pos)"
  }
}
