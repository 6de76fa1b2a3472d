package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.AspectRatioImageOverride
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Url

public object FanappImagePresetFragmentSelections {
  /**
   * Here url is a plain non-null String, unlike the root url, which uses the Url type.
   */
  private val __aspectRatioImageOverrides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aspectRatio",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "aspectRatioImageOverrides",
      type = AspectRatioImageOverride.type.notNull().list().notNull()
    ).selections(
      selections = __aspectRatioImageOverrides
    ).build()
  )
}
