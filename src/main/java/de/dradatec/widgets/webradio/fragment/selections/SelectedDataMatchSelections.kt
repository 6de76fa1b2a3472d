/*
 * Describes selected match data as Apollo compiled selections: four KeyValue fields for
 * competition, match day, season and team. Each field reads key and value through
 * KVSelections.__root. The four private lists share one shape and are nested into __root, which
 * must stay declared after them because object properties initialize in order.
 */
package de.dradatec.widgets.webradio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.webradio.type.GraphQLString
import de.dradatec.widgets.webradio.type.KeyValue

public object SelectedDataMatchSelections {
  /**
   * __typename sits beside the KeyValue type condition so key and value apply only when the
   * runtime type is KeyValue. The three lists below are copies of this one.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root)
    .build()
  )

  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root)
    .build()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root)
    .build()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(KVSelections.__root)
    .build()
  )

  /**
   * Only seasonData is marked notNull. competitionData, matchDayData and teamData may come back
   * null, so code reading this fragment has to handle their absence.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData)
    .build(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(__matchDayData)
    .build(),
    CompiledField.Builder(
      name = "seasonData",
      type = KeyValue.type.notNull()
    ).selections(__seasonData)
    .build(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).selections(__teamData)
    .build()
  )
}
