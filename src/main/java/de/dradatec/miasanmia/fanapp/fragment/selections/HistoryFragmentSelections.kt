/*
 * Describes a history fragment: an id, an optional title and a required list of entries. Each
 * entry has an optional header, a title and a required list of content items. Content items are
 * read through the HistoryContent fragment. Items of type ContentBlockGroup also get an id and a
 * list of content blocks, which go through that same fragment again. The child lists are declared
 * before their parents, which pass them to selections().
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.ContentBlockGroupContentBlocks
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.HistoryContent
import de.dradatec.miasanmia.type.HistoryEntry

public object HistoryFragmentSelections {
  /**
   * These are the selections for blocks inside a group. There is no ContentBlockGroup branch here.
   * So for entry content, then a group, then a group inside that, only the inner group's
   * __typename is selected.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HistoryContent",
      possibleTypes = listOf(
      "ContentBlockGroup",
      "Facebook",
      "Image",
      "Instagram",
      "MarkdownText",
      "MemberShowcase",
      "SingleTeaser",
      "Twitter",
      "Video",
      "YouTube"
    )
    ).selections(HistoryContentFragmentSelections.__root).build()
  )

  /**
   * These are a group's fields. contentBlocks is typed [ContentBlockGroupContentBlocks!]!, so
   * neither the list nor any element may be null, though the list may be empty.
   */
  private val __onContentBlockGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type =
          ContentBlockGroupContentBlocks.type.notNull().list().notNull()
    ).selections(__contentBlocks).build()
  )

  /**
   * This is a top-level content item. The HistoryContent fragment supplies the fields of the nine
   * leaf types. The separate ContentBlockGroup fragment is needed because
   * HistoryContentFragmentSelections.__root has no branch for groups.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HistoryContent",
      possibleTypes = listOf(
      "ContentBlockGroup",
      "Facebook",
      "Image",
      "Instagram",
      "MarkdownText",
      "MemberShowcase",
      "SingleTeaser",
      "Twitter",
      "Video",
      "YouTube"
    )
    ).selections(HistoryContentFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentBlockGroup",
      possibleTypes = listOf("ContentBlockGroup")
    ).selections(__onContentBlockGroup).build()
  )

  /**
   * An entry's header may be null but its title may not. content is [HistoryContent!]!, so an
   * entry always has a list, which may be empty.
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
    ).selections(__content).build()
  )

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
    ).selections(__entries).build()
  )
}
