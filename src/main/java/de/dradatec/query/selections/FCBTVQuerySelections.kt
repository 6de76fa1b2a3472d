/*
 * Describes the response shape of a query that fetches a main page for one channel. For each
 * content block it reads the type name, and for teaser collections also the block type, linked
 * content list id, title and teasers, which are expanded through the shared teaser fragment.
 * Selections are nested leaf first and reach the runtime only through __root, which wires the
 * channelId variable into the main field.
 */
package de.dradatec.query.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.query.fragment.selections.TeaserFragmentSelections
import de.dradatec.query.type.ContentBlockType
import de.dradatec.query.type.GraphQLID
import de.dradatec.query.type.GraphQLString
import de.dradatec.query.type.MainPage
import de.dradatec.query.type.MainPageContentBlocks
import de.dradatec.query.type.Teaser

public object FCBTVQuerySelections {
  private val __teasers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = TeaserFragmentSelections.__root
    ).build()
  )

  private val __onTeaserCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "connectedContentListId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teasers",
      type = Teaser.type.notNull().list().notNull()
    ).selections(
      selections = __teasers
    ).build()
  )

  /**
   * Only blocks whose __typename is TeaserCollection get the fragment's fields; any other block
   * type yields just its __typename.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    ).selections(
      selections = __onTeaserCollection
    ).build()
  )

  /**
   * contentBlocks is a non-null list of non-null blocks, so it is never null when main is present,
   * though it may be empty.
   */
  private val __main: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlocks",
      type =
          MainPageContentBlocks.type.notNull().list().notNull()
    ).selections(
      selections = __contentBlocks
    ).build()
  )

  /**
   * main is nullable, so the whole result may be absent for a channel, and every nested selection
   * is then skipped.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "main",
      type = MainPage.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )
    ).selections(
      selections = __main
    ).build()
  )
}
