/*
 * Declares, as Apollo compiled selections, which fields are requested for one liveticker entry. A
 * fixed header of fields is shared by every entry, and a `data` field's sub-fields depend on the
 * entry's concrete type. Each concrete type's fields come from the `__root` of another selections
 * object, so reading `__root` here also initializes those objects. `__data` is built first and
 * then nested under `data` in `__root`.
 */
package de.dradatec.miasanmia.article.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LivetickerEntryType
import de.dradatec.miasanmia.type.LivetickerEntryTypeSpecific

@StabilityInferred(parameters = 0)
object TEntrySelections {
  /**
   * Selection set for `data`. `__typename` is always requested so the concrete type can be matched
   * against each fragment's `possibleTypes`. Each of the nine fragments lists exactly one type, so
   * at most one applies to a given value. For example, a value whose `__typename` is
   * `LivetickerQuote` takes only `TQuoteSelections.__root` (`author`, `quote`), while a type not
   * listed here yields nothing but `__typename`. This list is declared above `__root` because
   * object properties initialize top to bottom and `__root` reads it.
   */
  private val __data = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchCard",
      possibleTypes = listOf("LivetickerMatchCard")
    ).selections(
      selections = TMatchCardSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerComment",
      possibleTypes = listOf("LivetickerComment")
    ).selections(
      selections = TCommentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerBanner",
      possibleTypes = listOf("LivetickerBanner")
    ).selections(
      selections = TBannerSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchGoal",
      possibleTypes = listOf("LivetickerMatchGoal")
    ).selections(
      selections = TMatchGoalSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchSubstitution",
      possibleTypes = listOf("LivetickerMatchSubstitution")
    ).selections(
      selections = TMatchSubSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerQuote",
      possibleTypes = listOf("LivetickerQuote")
    ).selections(
      selections = TQuoteSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerSocial",
      possibleTypes = listOf("LivetickerSocial")
    ).selections(
      selections = TSocialSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerWhistle",
      possibleTypes = listOf("LivetickerWhistle")
    ).selections(
      selections = TWhistleSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVar",
      possibleTypes = listOf("LivetickerVar")
    ).selections(
      selections = TVarSelections.__root
    ).build()
  )

  /**
   * These fields are requested for every entry. `notNull` marks `id`, `entryType`,
   * `timestampCreate` and `data` as non-nullable, so an entry missing any of them does not satisfy
   * this shape. `minute` and `timestampUpdate` may come back null. Only `data` carries nested
   * selections, and the per-type fields live there.
   */
  val __root: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __data
    ).build()
  )
}
