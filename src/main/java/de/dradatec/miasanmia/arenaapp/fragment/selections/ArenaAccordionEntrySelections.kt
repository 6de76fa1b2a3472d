/*
 * Describes, as a tree of compiled Apollo selections, which fields an accordion entry fragment
 * reads: a non-null title and a non-null list of content blocks, each resolved by its concrete
 * type. The init block builds the tree bottom-up, so each nested list exists before the field that
 * embeds it. The private lists are only referenced from their parent, and __root is the single
 * entry point for callers. The image of an Image block reuses
 * ImagePresetFragmentSelections.__root, so changes there alter this tree too.
 */
package de.dradatec.miasanmia.arenaapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.AccordionEntryType
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

@StabilityInferred(parameters = 0)
object ArenaAccordionEntrySelections {
  private val __content: List<CompiledSelection>
  private val __image: List<CompiledSelection>

  private val __onImage: List<CompiledSelection>

  private val __onMarkdownText: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    // __typename is requested next to the ImageFragment fragment so the response object can be
    // matched against possibleTypes; only an object whose typename is ImageFragment receives the
    // preset fields.
    val __image = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      )
      .selections(
        selections = ImagePresetFragmentSelections.__root
      ).build())
    this.__image = __image

    // Fields read when a content block is an Image; title is the only nullable one among them.
    val __onImage = listOf(
      CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "image",
        type = ImageFragment.type.notNull()
      )
      .selections(
        selections = __image
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build())
    this.__onImage = __onImage

    val __onMarkdownText = listOf(
      CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build())
    this.__onMarkdownText = __onMarkdownText

    // Content is polymorphic and every block yields __typename. A block with __typename
    // "MarkdownText" adds only contentBlockType and id, "Image" adds those plus image and title,
    // and any other type keeps just __typename.
    val __content = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Image",
        possibleTypes = listOf("Image")
      )
      .selections(
        selections = __onImage
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MarkdownText",
        possibleTypes = listOf("MarkdownText")
      )
      .selections(
        selections = __onMarkdownText
      ).build())
    this.__content = __content

    // content is typed [AccordionEntryType!]!, so neither the list nor any of its elements may be
    // null.
    val __root = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "content",
        type = AccordionEntryType.type.notNull().list().notNull()
      )
      .selections(
        selections = __content
      ).build())
    this.__root = __root
  }
}
