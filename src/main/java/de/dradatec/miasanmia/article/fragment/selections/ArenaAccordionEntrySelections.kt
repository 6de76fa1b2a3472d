/*
 * Declares, as a tree of compiled selections, the fields an accordion entry asks for: a required
 * title and a required list of content blocks. Each block selects __typename and two fragments
 * with type conditions, Image and MarkdownText, so which fields are read depends on the block's
 * runtime type. Image blocks nest an image selection that reuses ImgSelections.__root through a
 * fragment on ImageFragment.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.article.type.AccordionEntryType
import de.dradatec.miasanmia.article.type.ContentBlockType
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment

object ArenaAccordionEntrySelections {
  /**
   * An object's properties are initialized in declaration order, so each nested list is declared
   * before the list that uses it.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImgSelections.__root
    ).build()
  )

  /**
   * Only title is nullable in an image block; contentBlockType, id and image are all marked
   * notNull().
   */
  private val __onImage: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __image
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside the two fragments so the response shows which branch applies; a
   * block that is neither Image nor MarkdownText matches neither fragment.
   */
  private val __content: List<CompiledSelection> = listOf(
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
      selections = __onMarkdownText
    ).build()
  )

  /**
   * For content, notNull().list().notNull() builds [AccordionEntryType!]!: neither the list nor
   * any entry in it may be null, though the list may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = AccordionEntryType.type.notNull().list().notNull()
    ).selections(
      selections = __content
    ).build()
  )
}
