/*
 * Builds the compiled selection tree for the teaser query. __root selects a nullable teaser by
 * channelId and id, both taken from operation variables of the same names. __teaser requests
 * __typename and applies the shared teaser fragment's selections when the type is Teaser.
 */
package de.dradatec.graphql.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.graphql.fragments.fragment.selections.FanappTeaserFragmentSelections
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Teaser

object FanappTeaserQuerySelections {
  /**
   * __typename is non-null and read first, so the Teaser condition, whose only possible type is
   * Teaser, can be checked.
   */
  private val __teaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(
        ofType = GraphQLString.type
      )
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = FanappTeaserFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "teaser",
      type = Teaser.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __teaser
    ).build()
  )
}
