/*
 * Describes, for the Apollo runtime, the response shape of a query that reads one content list.
 * The result is a non-null contentlist object holding an optional count and a non-null list of
 * teasers, each expanded through the shared teaser fragment selections. The nested lists are built
 * leaf first, so __root pulls in __contentlist, which pulls in __results.
 */
package de.dradatec.query.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.query.fragment.selections.TeaserFragmentSelections
import de.dradatec.query.type.GraphQLInt
import de.dradatec.query.type.GraphQLString
import de.dradatec.query.type.Teaser
import de.dradatec.query.type.TeaserResultList

public object ContentListQuerySelections {
  /**
   * Declared before __contentlist because object properties initialize in textual order.
   * Referencing a later property here would read null during initialization.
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
      selections = TeaserFragmentSelections.__root
    ).build(),
  )

  private val __contentlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = Teaser.type.notNull().list().notNull()
    ).selections(
      selections = __results
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
  )

  /**
   * The three arguments are bound to operation variables by name, so their values are filled in
   * from the variables supplied when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentlist",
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
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __contentlist
    ).build()
  )
}
