/*
 * Holds an optional headline and comment plus an optional joining and leaving player, each pairing
 * a type name with TPlayer data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TMatchSub(
  val headline: String?,
  val comment: String?,
  val playerJoin: PlayerJoin?,
  val playerLeave: PlayerLeave?
) : Fragment.Data {
  data class PlayerJoin(
    val __typename: String,
    val tPlayer: TPlayer
  )

  data class PlayerLeave(
    val __typename: String,
    val tPlayer: TPlayer
  )
}
