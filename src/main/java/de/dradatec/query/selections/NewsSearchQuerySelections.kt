/*
 * Describes the response shape of a paged news search for one channel: the total hit count and a
 * list of teaser results expanded through the shared results fragment. count, offset and query
 * come from operation variables, so paging is driven by the caller's count and offset values.
 */
package de.dradatec.query.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.query.fragment.selections.ResultsSelections
import de.dradatec.query.type.GraphQLInt
import de.dradatec.query.type.GraphQLString
import de.dradatec.query.type.Teaser
import de.dradatec.query.type.TeaserResultList

public object NewsSearchQuerySelections {
  /**
   * Uses ResultsSelections rather than the teaser fragment the other list queries use, so results
   * here carry whatever that fragment selects.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = ResultsSelections.__root
    ).build()
  )

  private val __onTeaserResultList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = Teaser.type.notNull().list().notNull()
    ).selections(
      selections = __results
    ).build()
  )

  /**
   * total is selected both directly and inside the TeaserResultList fragment; both name the same
   * non-null response field, so the fragment adds only results. Because newsSearch is already
   * typed TeaserResultList, the fragment's condition matches whenever __typename equals that name.
   */
  private val __newsSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserResultList",
      possibleTypes = listOf("TeaserResultList")
    ).selections(
      selections = __onTeaserResultList
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newsSearch",
      type = TeaserResultList.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "count",
          value = CompiledVariable("count")
        ).build(),
        CompiledArgument.Builder(
          name = "offset",
          value = CompiledVariable("offset")
        ).build(),
        CompiledArgument.Builder(
          name = "query",
          value = CompiledVariable("query")
        ).build()
      )
    ).selections(
      selections = __newsSearch
    ).build()
  )
}
