/*
 * Sets out what the openings query reads for each day in a range. The root openings field takes
 * the channelId, from and to variables and returns a non-null list of Openings, each with an id, a
 * date, an optional main opening, a list of event openings and a list of location and service
 * items. Every OpeningEntry gets its fields from OpeningEntryFragmentSelections.__root, always
 * paired with __typename so that the fragment applies only when the type matches. Location items
 * can be entries or groups, and a group's own entry list reaches the same shared fragment one
 * level deeper. Child lists come before their users because object properties initialize in
 * declaration order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.OpeningEntryFragmentSelections
import de.dradatec.miasanmia.type.Date
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.OpeningEntry
import de.dradatec.miasanmia.type.OpeningGroupOrEntry
import de.dradatec.miasanmia.type.Openings

public object OpeningsQuerySelections {
  /**
   * __mainOpening, __eventsOpening, __onOpeningEntry and __openings1 hold identical selections, so
   * a change meant for every OpeningEntry path must be made in each of them, or in the shared
   * fragment they all use.
   */
  private val __mainOpening: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(

      selections = OpeningEntryFragmentSelections.__root

    ).build()
  )

  /**
   * Applied to every element of the eventsOpening list.
   */
  private val __eventsOpening: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(

      selections = OpeningEntryFragmentSelections.__root

    ).build()
  )

  /**
   * Used inside the OpeningEntry fragment of __locationsAndServicesOpening. An entry there is
   * therefore matched against "OpeningEntry" twice, first as a union element and then again here.
   */
  private val __onOpeningEntry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(

      selections = OpeningEntryFragmentSelections.__root

    ).build()
  )

  /**
   * Applied to each entry inside an OpeningGroup's openings list.
   */
  private val __openings1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(

      selections = OpeningEntryFragmentSelections.__root

    ).build()
  )

  /**
   * Here id is typed GraphQLString, unlike the GraphQLID id of each Openings item in __openings.
   * openings is a non-null list of non-null entries and may be empty.
   */
  private val __onOpeningGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "label",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "openings",
        type = OpeningEntry.type.notNull().list().notNull()
      )
      .selections(
        selections = __openings1
      )
      .build()
  )

  /**
   * Each element is resolved by its __typename: "OpeningEntry" takes the first fragment and
   * "OpeningGroup" the second, and any other type yields only __typename. For example, a group
   * holding two entries reads its id and label and then both entries through __openings1.
   */
  private val __locationsAndServicesOpening: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningEntry",
      possibleTypes = listOf("OpeningEntry")
    ).selections(

      selections = __onOpeningEntry

    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningGroup",
      possibleTypes = listOf("OpeningGroup")
    ).selections(

      selections = __onOpeningGroup

    ).build()
  )

  /**
   * mainOpening is nullable, so a day without one gives null. eventsOpening and
   * locationsAndServicesOpening are non-null lists of non-null items and can be empty.
   */
  private val __openings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "date",
        type = Date.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "mainOpening",
        type = OpeningEntry.type
      )
      .selections(
        selections = __mainOpening
      )
      .build(),
    CompiledField.Builder(
        name = "eventsOpening",
        type = OpeningEntry.type.notNull().list().notNull()
      )
      .selections(
        selections = __eventsOpening
      )
      .build(),
    CompiledField.Builder(
        name = "locationsAndServicesOpening",
        type = OpeningGroupOrEntry.type.notNull().list().notNull()
      )
      .selections(
        selections = __locationsAndServicesOpening
      )
      .build()
  )

  /**
   * from and to are passed through as variables exactly as given, and this tree sets no bounds or
   * order on the range. The result list is non-null with non-null Openings items.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "openings",
        type = Openings.type.notNull().list().notNull()
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
              name = "channelId",
              value = CompiledVariable("channelId")
            )
            .build(),
          CompiledArgument.Builder(
              name = "from",
              value = CompiledVariable("from")
            )
            .build(),
          CompiledArgument.Builder(
              name = "to",
              value = CompiledVariable("to")
            )
            .build()
        )
      )
      .selections(
        selections = __openings
      )
      .build()
  )
}
