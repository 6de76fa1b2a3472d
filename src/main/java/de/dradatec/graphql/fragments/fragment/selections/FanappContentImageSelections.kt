/*
 * Describes the fields read for an image content item: an id, an optional title and a required
 * image object. The image's own fields come from the shared image preset fragment.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment

object FanappContentImageSelections {
  /**
   * The image field is typed ImageFragment. Its __typename is selected so the ImageFragment
   * condition can be matched before the preset fragment's fields are read.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * The outer image field is non-null, so a response lacking it does not fit this shape.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(
      selections = __image
    ).build()
  )
}
