/*
 * Builds the selection tree for a history: its id and optional title, a required list of entries,
 * and for each entry an optional header, a title and a required list of content items. Content
 * items are resolved through FanappHistoryContentFragmentSelections. Content that is a
 * ContentBlockGroup additionally brings its id and a list of inner blocks, which are resolved
 * through that same object.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.ContentBlockGroupContentBlocks
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.HistoryContent
import de.dradatec.graphql.type.HistoryEntry

public object FanappHistoryFragmentSelections {
  /**
   * Blocks inside a group get only the shared content spread, with no ContentBlockGroup fragment
   * of their own, so a group nested inside a group receives __typename and nothing more.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HistoryContent",
      possibleTypes = listOf("ContentBlockGroup", "Facebook", "Image", "Instagram", "MarkdownText",
          "MemberShowcase", "SingleTeaser", "Twitter", "Video", "YouTube")
    ).selections(
      selections = FanappHistoryContentFragmentSelections.__root
    ).build()
  )

  /**
   * Both fields are non-null; contentBlocks has the form [ContentBlockGroupContentBlocks!]!, so
   * the list and every element must be present, though the list may be empty.
   */
  private val __onContentBlockGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = ContentBlockGroupContentBlocks.type.notNull().list().notNull()
    ).selections(
      selections = __contentBlocks
    ).build()
  )

  /**
   * The HistoryContent spread lists all ten member types, including ContentBlockGroup, so it
   * applies to every content item; the second fragment then adds the group-only fields, and for a
   * group both sets are merged.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HistoryContent",
      possibleTypes = listOf("ContentBlockGroup", "Facebook", "Image", "Instagram", "MarkdownText",
          "MemberShowcase", "SingleTeaser", "Twitter", "Video", "YouTube")
    ).selections(
      selections = FanappHistoryContentFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentBlockGroup",
      possibleTypes = listOf("ContentBlockGroup")
    ).selections(
      selections = __onContentBlockGroup
    ).build()
  )

  /**
   * header is the only nullable field of an entry; content uses the non-null list form
   * [HistoryContent!]!, so an entry with no content has an empty list rather than null.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = HistoryContent.type.notNull().list().notNull()
    ).selections(
      selections = __content
    ).build()
  )

  /**
   * id and entries are required while title may be null; entries follows the same [T!]! pattern as
   * the lists below it.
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
      type = HistoryEntry.type.notNull().list().notNull()
    ).selections(
      selections = __entries
    ).build()
  )
}
