/*
 * Builds the selection tree for the ContentAccordion fragment. __root takes the block's scalar
 * fields and its entries, and each entry has a title, an iconKey and a content object. That
 * content splits by __typename into an Image branch and a MarkdownText branch. Every field except
 * the two __typename fields is nullable.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the ContentAccordion fragment on Accordion, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object ContentAccordionSelections {
  /**
   * The image's own fields come from ImagePresetFragmentSelections.__root, taken from another
   * package. They apply only when __typename is ImageFragment.
   */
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

  /**
   * Applied when a content object is an Image. It selects contentBlockType, id and title under the
   * same names as the block itself, and nests the image branch above.
   */
  private val __onImage = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ObjectType.Builder(name = "Image").build()
    ).selections(
      selections = __image
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A content object that is neither an Image nor a MarkdownText matches no fragment here, so only
   * its __typename is selected.
   */
  private val __content = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = __onImage
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = ContentTextSelections.__root
    ).build()
  )

  /**
   * title and iconKey are nullable leaves, and content carries the type split defined in
   * __content.
   */
  private val __entries = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = ObjectType.Builder(name = "Content").build()
    ).selections(
      selections = __content
    ).build()
  )

  /**
   * Declared last because it reads __entries, which in turn reads __content, __onImage and __image
   * while the object initializes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = ObjectType.Builder(name = "Entries").build()
    ).selections(
      selections = __entries
    ).build()
  )
}
