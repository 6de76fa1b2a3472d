/*
 * Describes the compiled field tree for a query that fetches a single teaser by channelId and id,
 * bound to operation variables of the same names, and reads its fields through the shared
 * ArenaTeaser fragment selections.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeaserSelections

object TeaserQuerySelections {
  /**
   * __typename is selected next to the Teaser inline fragment so the returned object can be
   * matched against that type condition.
   */
  private val __teaser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Teaser",
          possibleTypes = listOf("Teaser")
      )
      .selections(ArenaTeaserSelections.__root)
      .build()
  )

  /**
   * teaser is nullable, so the query can return no teaser at all.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "teaser",
          type = Teaser.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "channelId",
            value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
        ).build()
      ))
      .selections(__teaser)
      .build()
  )
}
