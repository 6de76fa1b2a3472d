/*
 * Lists the url, width and height fields requested for one image transformation preset, all of
 * them non-null; ImgSelections reuses this __root for each of its eight presets.
 */
package de.dradatec.widgets.news.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.news.type.GraphQLInt
import de.dradatec.widgets.news.type.Url

internal object TFPresetSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
  CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type.notNull()
    ).build(),
  CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
