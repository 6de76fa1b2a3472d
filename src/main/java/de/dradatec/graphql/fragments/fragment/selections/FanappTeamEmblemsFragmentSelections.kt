/*
 * Describes what a team emblem fragment selects: a required ownTeam flag and an optional emblem
 * image. The emblem is read through FanappImagePresetFragmentSelections.__root behind an
 * ImageFragment condition.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment

public object FanappTeamEmblemsFragmentSelections {
  /**
   * Declared before __root, which nests it under emblem; when emblem is null this list is not
   * applied.
   */
  private val emblem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "emblem",
      type = ImageFragment.type
    ).selections(emblem).build()
  )
}
