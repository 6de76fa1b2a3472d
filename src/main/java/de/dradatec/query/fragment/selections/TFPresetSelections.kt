/*
 * Lists the three required fields of one image transformation preset, url, width and height, which
 * every preset field in ImgSelections reuses.
 */
package de.dradatec.query.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.query.type.GraphQLInt
import de.dradatec.query.type.Url

object TFPresetSelections {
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
