/*
 * Selects four KeyValue fields of match data, each reduced to key and value through a KeyValue
 * fragment over KVSelections. The four private lists are identical and must be initialized before
 * __root, which lists them in declaration order.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.KeyValue

object SelectedDataMatchSelections {
  /**
   * __typename lets the fragment check the concrete type; the fragment applies only when that type
   * is KeyValue, the one possible type listed.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = KVSelections.__root
    ).build()
  )

  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = KVSelections.__root
    ).build()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = KVSelections.__root
    ).build()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(
      selections = KVSelections.__root
    ).build()
  )

  /**
   * Only seasonData is declared notNull; competitionData, matchDayData and teamData may come back
   * null. Code reading the result must handle absence for those three but can rely on seasonData.
   * For example, a response with teamData null still fits this selection, while one with
   * seasonData null does not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(
      selections = __competitionData
    ).build(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(
      selections = __matchDayData
    ).build(),
    CompiledField.Builder(
      name = "seasonData",
      type = KeyValue.type.notNull()
    ).selections(
      selections = __seasonData
    ).build(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).selections(
      selections = __teamData
    ).build()
  )
}
