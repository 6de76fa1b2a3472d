/*
 * Describes a shoot-out entry with headline, comment, an optional asset, both team emblems and
 * scores, and an optional scorer read through the shared player selections. The asset and scorer
 * lists are declared first because __root reads both while the object initializes in declaration
 * order.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLInt
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LivetickerAssetData
import de.dradatec.graphql.type.LivetickerPlayer
import de.dradatec.graphql.type.Url

public object FanappTMatchShootOutSelections {
  /**
   * Uses the same abstract asset routing as the match card: a __typename among the four listed
   * asset types passes the object on to FanappTAssetSelections.
   */
  private val asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf("LivetickerImageFragment", "LivetickerVideoFragment",
          "LivetickerKalturaVideoFragment", "LivetickerTeaser")
    ).selections(FanappTAssetSelections.__root).build()
  )

  /**
   * The scorer needs __typename alongside the LivetickerPlayer fragment so that the player fields
   * apply only when the object's type matches.
   */
  private val scorer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf("LivetickerPlayer")
    ).selections(FanappTPlayerSelections.__root).build()
  )

  /**
   * Every field here is nullable, including both integer scores and the scorer, so code reading a
   * shoot-out entry must handle null for each of them.
   */
  private val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "asset",
      type = LivetickerAssetData.type
    ).selections(asset).build(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
    ).selections(scorer).build()
  )
}
