/*
 * Selects a goal entry: text, one optional asset, the goal type, flags, and both teams' scores and
 * emblems. The asset selection combines three fragments that overlap, so one asset object can
 * match several of them and receive their fields merged.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GoalType
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLInt
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LivetickerAssetData
import de.dradatec.graphql.type.Url

public object FanappTMatchGoalSelections {
  /**
   * A LivetickerVideoFragment asset matches both the first fragment and the abstract
   * LivetickerAssetData one, so it gets FanappTVideoSelections fields directly and again through
   * FanappTAssetSelections. A LivetickerTeaser matches the abstract fragment and the last one, so
   * it receives FanappTAssetSelections plus FanappTTeaserSelections fields. Image and Kaltura
   * assets match only the abstract fragment.
   */
  private val asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf("LivetickerVideoFragment")
    ).selections(FanappTVideoSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf("LivetickerImageFragment", "LivetickerVideoFragment",
          "LivetickerKalturaVideoFragment", "LivetickerTeaser")
    ).selections(FanappTAssetSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf("LivetickerTeaser")
    ).selections(FanappTTeaserSelections.__root).build()
  )

  /**
   * goalType and retracted are non-null. isFcbEvent, both integer scores and both emblem URLs may
   * be null, so a missing score reads as null rather than 0.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      name = "goalType",
      type = GoalType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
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
      name = "homeTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).build()
  )
}
