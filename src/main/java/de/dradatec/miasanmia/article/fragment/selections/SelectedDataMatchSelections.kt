/*
 * Describes the fields selected for match data as four KeyValue-typed entries: competitionData,
 * matchDayData, seasonData and teamData. Each entry has its own private list that pairs __typename
 * with a KeyValue fragment reusing KVSelections.__root, so every present entry resolves to a key
 * string and a value string. The private lists are built first and __root references them, which
 * relies on the object's top-to-bottom property initialisation.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.KeyValue

object SelectedDataMatchSelections {
  /**
   * Has the same two-entry shape as matchDayData, seasonData and teamData below. __typename lets
   * the runtime confirm that the object is a KeyValue before it reads the fragment's fields.
   */
  private val competitionData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "KeyValue",
          possibleTypes = listOf(
              "KeyValue"
          )
      ).selections(selections = KVSelections.__root).build()
  )

  private val matchDayData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "KeyValue",
          possibleTypes = listOf(
              "KeyValue"
          )
      ).selections(selections = KVSelections.__root).build()
  )

  private val seasonData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "KeyValue",
          possibleTypes = listOf(
              "KeyValue"
          )
      ).selections(selections = KVSelections.__root).build()
  )

  private val teamData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "KeyValue",
          possibleTypes = listOf(
              "KeyValue"
          )
      ).selections(selections = KVSelections.__root).build()
  )

  /**
   * Only seasonData is declared non-null. A response without competitionData, matchDayData or
   * teamData still fits this selection, but a response without seasonData does not.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "competitionData",
          type = KeyValue.type
      ).selections(
          selections = competitionData
      ).build(),
      CompiledField.Builder(
          name = "matchDayData",
          type = KeyValue.type
      ).selections(
          selections = matchDayData
      ).build(),
      CompiledField.Builder(
          name = "seasonData",
          type = KeyValue.type.notNull()
      ).selections(
          selections = seasonData
      ).build(),
      CompiledField.Builder(
          name = "teamData",
          type = KeyValue.type
      ).selections(
          selections = teamData
      ).build()
  )
}
