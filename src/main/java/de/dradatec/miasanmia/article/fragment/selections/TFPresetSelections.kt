/*
 * Selects the three non-null fields of a transformation preset: a url plus an integer width and
 * height. ImgSelections reuses this list for all eight of its preset fragments.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.Url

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
