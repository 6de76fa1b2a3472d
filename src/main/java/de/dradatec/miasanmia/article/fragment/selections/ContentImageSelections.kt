package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the ContentImage fragment on Image, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object ContentImageSelections {
  private val __image = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ObjectType.Builder(name = "Image").build()
    ).selections(
      selections = __image
    ).build()
  )
}
