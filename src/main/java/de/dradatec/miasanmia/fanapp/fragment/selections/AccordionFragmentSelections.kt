/*
 * Describes the accordion fragment's selection set as data: a root id, an optional title, and a
 * list of entries, each with a title, an optional iconKey and a list of content items. Content
 * items are polymorphic. They are matched by __typename against the MarkdownText and Image
 * conditions, and each condition pulls in another Selections object's __root. Private lists are
 * declared before the lists that use them, because Kotlin initializes an object's properties in
 * order and a later reference would still be null.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.ContentImageSelections
import de.dradatec.miasanmia.type.AccordionEntry
import de.dradatec.miasanmia.type.AccordionEntryType
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object AccordionFragmentSelections {
  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = MarkdownTextFragmentSelections.__root
    ).build()
  )

  private val __onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ContentImageSelections.__root
    ).build()
  )

  /**
   * A content item whose __typename is neither MarkdownText nor Image matches no fragment and is
   * described by __typename alone.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = __onMarkdownText
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = __onImage
    ).build()
  )

  /**
   * Each entry needs a title and may lack iconKey. Its content list is typed
   * [AccordionEntryType!]! by the notNull().list().notNull() chain: both the list and every item
   * in it are non-null.
   */
  private val __entries: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __content
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __entries
    ).build()
  )
}
