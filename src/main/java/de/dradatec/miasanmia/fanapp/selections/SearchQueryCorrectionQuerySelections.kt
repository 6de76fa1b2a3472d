/*
 * Reads the search-correction part of a teaser search: the teasers field for a channel and query,
 * with a fixed count argument, and from its result only the optional resultAppendix. When that
 * appendix is a SearchResultAppendix, it provides a list of correction suggestion strings and a
 * fallback list of teasers identified only by id. No teaser content outside the appendix is
 * selected.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ResultAppendix
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.TeaserResultList

public object SearchQueryCorrectionQuerySelections {
  /**
   * Only the id of each fallback teaser is read.
   */
  private val __fallbackTeaserList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      )
      .build()
  )

  /**
   * __typename is read again inside the fragment. Both list fields are non-null lists of non-null
   * items, so they can be empty but hold no nulls.
   */
  private val __onSearchResultAppendix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "queryCorrectionSuggestions",
        type = GraphQLString.type.notNull().list().notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "fallbackTeaserList",
        type = Teaser.type.notNull().list().notNull()
      )
      .selections(
        selections = __fallbackTeaserList
      )
      .build()
  )

  /**
   * An appendix of any type other than SearchResultAppendix yields only its __typename.
   */
  private val __resultAppendix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "SearchResultAppendix",
      possibleTypes = listOf("SearchResultAppendix")
    ).selections(

      selections = __onSearchResultAppendix

    ).build()
  )

  /**
   * resultAppendix is nullable, so a search that has no appendix gives null at this point.
   */
  private val __teasers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "resultAppendix",
        type = ResultAppendix.type
      )
      .selections(
        selections = __resultAppendix
      )
      .build()
  )

  /**
   * count is the literal 11 rather than a variable, so every request sends the same value.
   * channelId and query come from the caller's variables, and the teasers field itself is
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "teasers",
        type = TeaserResultList.type.notNull()
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
              name = "channelId",
              value = CompiledVariable("channelId")
            )
            .build(),
          CompiledArgument.Builder(
              name = "count",
              value = 11
            )
            .build(),
          CompiledArgument.Builder(
              name = "query",
              value = CompiledVariable("query")
            )
            .build()
        )
      )
      .selections(
        selections = __teasers
      )
      .build()
  )
}
