/*
 * Describes four key/value fields of a selected match: competition, match day, season and team
 * data. Each field has its own private list, but all four lists are identical: __typename plus a
 * KeyValue inline fragment that applies KVSelections.__root. Only __root is public, and it nests
 * the four lists.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyValue

@StabilityInferred(parameters = 0)
object SelectedDataMatchSelections { 
  /**
   * The key and value fields apply only if __typename equals KeyValue; any other type yields just
   * __typename. __matchDayData, __seasonData and __teamData repeat this list unchanged.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    )
    .selections(KVSelections.__root)
    .build()
  )

  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    )
    .selections(KVSelections.__root)
    .build()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    )
    .selections(KVSelections.__root)
    .build()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    )
    .selections(KVSelections.__root)
    .build()
  )

  /**
   * seasonData is the only required field. competitionData, matchDayData and teamData may be null,
   * and then there is no object to read their nested key and value from.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    )
    .selections(__competitionData)
    .build(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    )
    .selections(__matchDayData)
    .build(),
    CompiledField.Builder(
      name = "seasonData",
      type = KeyValue.type.notNull()
    )
    .selections(__seasonData)
    .build(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    )
    .selections(__teamData)
    .build()
  )
}
