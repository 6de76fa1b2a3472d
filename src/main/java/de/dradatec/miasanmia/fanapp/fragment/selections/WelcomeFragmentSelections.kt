/*
 * Gives the Apollo compiled selections for a welcome section: an optional title, optional Html
 * text from which only the html string is read, and an optional background image. The background
 * image is selected through the shared image preset selections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Html
import de.dradatec.miasanmia.type.ImageFragment

object WelcomeFragmentSelections {
  /**
   * Inside text, html is non-null, so any text object that is returned must carry it.
   */
  private val __text = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Uses the same __typename plus ImageFragment pattern as video posters and delegates to
   * ImagePresetFragmentSelections.__root.
   */
  private val __backgroundImage = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = ImagePresetFragmentSelections.__root
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = Html.type
    )
    .selections(__text)
    .build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageFragment.type
    )
    .selections(__backgroundImage)
    .build()
  )
}
