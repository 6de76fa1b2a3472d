/*
 * Describes what an accordion entry fragment selects: a required title, an optional icon key and a
 * required list of content items, each either an Image or a MarkdownText. Selections nest from
 * __root through content down to the per-type lists onImage and onMarkdownText. Images in turn
 * reuse FanappImagePresetFragmentSelections.__root. Each nested list sits above the list that
 * embeds it, since object properties initialize in declaration order.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.AccordionEntryType
import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Html
import de.dradatec.graphql.type.ImageFragment

public object FanappArenaAccordionEntrySelections {
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  /**
   * Fields selected only when a content item is an Image; title is the only nullable field here,
   * so an image item may come without one.
   */
  private val onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    ).selections(image).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * contentHtml is nullable in onMarkdownText, so this required html string applies only when a
   * contentHtml object is present.
   */
  private val contentHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentHtml",
      type = Html.type
    ).selections(contentHtml).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename comes first so each list element can be matched against the two type conditions; an
   * element that is neither Image nor MarkdownText gets only __typename.
   */
  private val content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(onImage).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(onMarkdownText).build()
  )

  /**
   * content is a non-null list of non-null items, so neither the list nor any element may be null,
   * though an empty list satisfies the type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = AccordionEntryType.type.notNull().list().notNull()
    ).selections(content).build()
  )
}
