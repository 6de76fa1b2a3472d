/*
 * Describes an accordion's fields: a required id, an optional title and a required list of
 * entries. Each entry has a title, an optional iconKey and a required content list whose items are
 * either MarkdownText or Image, resolved by __typename.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.AccordionEntry
import de.dradatec.graphql.type.AccordionEntryType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

public object FanappAccordionFragmentSelections {
  /**
   * Markdown content branch: __typename plus the shared FanappMarkdownTextFragmentSelections
   * fields.
   */
  private val onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(FanappMarkdownTextFragmentSelections.__root).build()
  )

  /**
   * Image content branch, using FanappContentImageSelections, the same fields an Image block
   * receives at the article level.
   */
  private val onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(FanappContentImageSelections.__root).build()
  )

  /**
   * Per-item content selections, where an item whose __typename is neither MarkdownText nor Image
   * gets only __typename. The lists above must be declared first because this one reads them
   * during initialization.
   */
  private val content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(onMarkdownText).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(onImage).build()
  )

  /**
   * content is [AccordionEntryType!]!, so the list and every item are required, though the list
   * may be empty.
   */
  private val entries: List<CompiledSelection> = listOf(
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

  /**
   * entries is [AccordionEntry!]!, so it never contains null, while title alone is nullable here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = AccordionEntry.type.notNull().list().notNull()
    ).selections(entries).build()
  )
}
