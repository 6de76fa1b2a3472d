/*
 * Lists the three required fields of a transformation preset: url as the custom Url scalar, and
 * width and height as ints. These match the names TFPresetImpl_ResponseAdapter reads and writes.
 */
package de.dradatec.widgets.webradio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.webradio.type.GraphQLInt
import de.dradatec.widgets.webradio.type.Url

public object TFPresetSelections {
  public val __root: List<CompiledSelection> = listOf(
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
