/*
 * Describes one liveticker entry: fixed metadata plus a polymorphic data object whose concrete
 * type decides which per-kind selection set is applied. __root selects id, entryType, minute, both
 * timestamps and data. data carries __typename and nine fragments, one per concrete entry kind,
 * each handing off to a sibling selections object. When a response is read, the data object's
 * __typename picks the one fragment whose single possible type matches, so the other eight
 * contribute nothing.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.DateTime
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LivetickerEntryType
import de.dradatec.graphql.type.LivetickerEntryTypeSpecific

public object FanappTEntrySelections {
  /**
   * Each fragment's condition and possible type are the same concrete name. For example, a data
   * object with __typename LivetickerWhistle takes only the FanappTWhistleSelections fields, and a
   * kind with no fragment here yields only __typename. This list sits above __root because object
   * properties initialize in declaration order.
   */
  private val data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchCard",
      possibleTypes = listOf("LivetickerMatchCard")
    ).selections(FanappTMatchCardSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerComment",
      possibleTypes = listOf("LivetickerComment")
    ).selections(FanappTCommentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerBanner",
      possibleTypes = listOf("LivetickerBanner")
    ).selections(FanappTBannerSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchGoal",
      possibleTypes = listOf("LivetickerMatchGoal")
    ).selections(FanappTMatchGoalSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchSubstitution",
      possibleTypes = listOf("LivetickerMatchSubstitution")
    ).selections(FanappTMatchSubSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerQuote",
      possibleTypes = listOf("LivetickerQuote")
    ).selections(FanappTQuoteSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerSocial",
      possibleTypes = listOf("LivetickerSocial")
    ).selections(FanappTSocialSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerWhistle",
      possibleTypes = listOf("LivetickerWhistle")
    ).selections(FanappTWhistleSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVar",
      possibleTypes = listOf("LivetickerVar")
    ).selections(FanappTVarSelections.__root).build()
  )

  /**
   * id, entryType, timestampCreate and data are non-null; minute and timestampUpdate are the only
   * nullable fields, so code reading them must handle null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entryType",
      type = LivetickerEntryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timestampCreate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestampUpdate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = LivetickerEntryTypeSpecific.type.notNull()
    ).selections(data).build()
  )
}
