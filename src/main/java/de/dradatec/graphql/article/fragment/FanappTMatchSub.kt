/*
 * Immutable holder for the FanappTMatchSub fragment: two optional texts and two optional player
 * references, each wrapping a FanappTPlayer together with its __typename. equals, hashCode and
 * toString are written out by hand and compare by value, so two instances built from the same
 * response compare equal.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

class FanappTMatchSub(
  val headline: String?,
  val comment: String?,
  val playerJoin: PlayerJoin?,
  val playerLeave: PlayerLeave?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappTMatchSub) return false
    if (headline != other.headline) return false
    if (comment != other.comment) return false
    if (playerJoin != other.playerJoin) return false
    if (playerLeave != other.playerLeave) return false

    return true
  }

  /**
   * A null field contributes 0, since Kotlin's hashCode on a null reference returns 0. With all
   * four fields null the result is 0; with headline "a" and the rest null it is 97, then 3007,
   * 93217 and finally 2889727.
   */
  override fun hashCode(): Int {
    var result = headline.hashCode()
    result = 31 * result + comment.hashCode()
    result = 31 * result + playerJoin.hashCode()
    result = 31 * result + playerLeave.hashCode()
    return result
  }

  /**
   * trimIndent strips the raw string's surrounding blank lines and indentation, leaving one line
   * such as FanappTMatchSub(headline=null, comment=null, playerJoin=null, playerLeave=null).
   */
  override fun toString(): String =
    """
    FanappTMatchSub(headline=$headline, comment=$comment, playerJoin=$playerJoin, playerLeave=$playerLeave)
    """.trimIndent()

  /**
   * PlayerJoin and PlayerLeave have the same fields, but the is-check in each equals keeps them
   * unequal to each other even when __typename and fanappTPlayer match.
   */
  class PlayerJoin(
    val __typename: String,
    val fanappTPlayer: FanappTPlayer
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PlayerJoin) return false
      if (__typename != other.__typename) return false
      if (fanappTPlayer != other.fanappTPlayer) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappTPlayer.hashCode()
      return result
    }

    override fun toString(): String =
      """
      PlayerJoin(__typename=$__typename, fanappTPlayer=$fanappTPlayer)
      """.trimIndent()
  }

  class PlayerLeave(
    val __typename: String,
    val fanappTPlayer: FanappTPlayer
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PlayerLeave) return false
      if (__typename != other.__typename) return false
      if (fanappTPlayer != other.fanappTPlayer) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fanappTPlayer.hashCode()
      return result
    }

    override fun toString(): String =
      """
      PlayerLeave(__typename=$__typename, fanappTPlayer=$fanappTPlayer)
      """.trimIndent()
  }
}
