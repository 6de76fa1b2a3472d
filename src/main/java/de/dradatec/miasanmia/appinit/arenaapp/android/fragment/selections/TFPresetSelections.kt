/*
 * Selects the leaf data of one image transformation preset: a non-null url and non-null integer
 * width and height. ImgSelections applies this list to all eight of its preset fields, so a change
 * here affects each one.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLInt
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Url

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
