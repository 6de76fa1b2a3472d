package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.AspectRatioImageOverride
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Url

public object ImagePresetFragmentSelections {
  /**
   * Here the override url is a GraphQLString. The preset's own url uses the Url scalar instead, so
   * the two fields are declared with different types.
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
      type =
          AspectRatioImageOverride.type.notNull().list().notNull()
    ).selections(__aspectRatioImageOverrides).build()
  )
}
