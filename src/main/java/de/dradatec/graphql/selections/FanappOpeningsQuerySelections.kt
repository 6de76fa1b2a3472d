/*
 * Describes, as Apollo compiled selections, the field tree of the openings query. The query has
 * one top-level openings list, filtered by the channelId, from and to variables, and each item
 * carries its id, its date and three opening slots. Each private list is the selection set of one
 * nested field, and parent lists embed child lists by reference. Because object properties
 * initialize top to bottom, a child list must be declared before any list that uses it. Wherever
 * an OpeningEntry can appear, the shared FanappOpeningEntrySelections root supplies its fields,
 * behind a __typename check.
 */
package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragment.selections.FanappOpeningEntrySelections
import de.dradatec.graphql.type.Date
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.OpeningEntry
import de.dradatec.graphql.type.OpeningGroupOrEntry
import de.dradatec.graphql.type.Openings

public object FanappOpeningsQuerySelections {
  /**
   * __typename is fetched so that the fragment below applies only when a returned item's type is
   * OpeningEntry; an item of any other type keeps just __typename.
   */
  private val __eventsOpening: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(
      selections = FanappOpeningEntrySelections.__root
    ).build()
  )

  /**
   * Item selections for the openings list nested inside an OpeningGroup, with the same content as
   * __eventsOpening. It is named apart from __openings, which belongs to the top-level field.
   */
  private val __openings1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(
      selections = FanappOpeningEntrySelections.__root
    ).build()
  )

  /**
   * Fields read when a locationsAndServicesOpening item is an OpeningGroup. id is a String here,
   * not an ID as on Openings, and openings is typed [OpeningEntry!]!.
   */
  private val __onOpeningGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openings",
      type = OpeningEntry.type.notNull().list().notNull()
    ).selections(
      selections = __openings1
    ).build()
  )

  private val __onOpeningEntry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(
      selections = FanappOpeningEntrySelections.__root
    ).build()
  )

  /**
   * An item may be either an OpeningGroup or an OpeningEntry, and its __typename picks which
   * fragment contributes fields. A group yields id, label and nested openings, while an entry
   * yields the shared entry fields.
   */
  private val __locationsAndServicesOpening: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningGroup",
      possibleTypes = listOf("OpeningGroup")
    ).selections(
      selections = __onOpeningGroup
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(
      selections = __onOpeningEntry
    ).build()
  )

  private val __mainOpening: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(
      selections = FanappOpeningEntrySelections.__root
    ).build()
  )

  /**
   * mainOpening lacks notNull, so an Openings item may have no main opening. The other two slots
   * are required lists, which may still be empty.
   */
  private val __openings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "eventsOpening",
      type = OpeningEntry.type.notNull().list().notNull()
    ).selections(
      selections = __eventsOpening
    ).build(),
    CompiledField.Builder(
      name = "locationsAndServicesOpening",
      type = OpeningGroupOrEntry.type.notNull().list().notNull()
    ).selections(
      selections = __locationsAndServicesOpening
    ).build(),
    CompiledField.Builder(
      name = "mainOpening",
      type = OpeningEntry.type
    ).selections(
      selections = __mainOpening
    ).build()
  )

  /**
   * Each argument is bound to the operation variable of the same name and resolved when the query
   * runs, so different from or to values make a different field call.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "openings",
      type = Openings.type.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "from",
          value = CompiledVariable("from")
        ).build(),
        CompiledArgument.Builder(
          name = "to",
          value = CompiledVariable("to")
        ).build()
      )
    ).selections(
      selections = __openings
    ).build()
  )
}
