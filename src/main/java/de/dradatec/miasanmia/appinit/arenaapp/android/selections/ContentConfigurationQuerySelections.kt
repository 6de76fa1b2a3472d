/*
 * Describes the stadium app content configuration for one channel, chosen through the channelId
 * variable. The nullable root object holds two home configurations, matchDay and freeDay, both
 * read through HomeConfigurationSelections. It also holds two icon lists, footer and settings,
 * read through IconListEntrySelections, and a calendar with its own inline fields. Each nested
 * private list is declared before the list that uses it, because object properties initialize in
 * source order.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections.HomeConfigurationSelections
import de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections.IconListEntrySelections
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLID
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.StadiumAppCalendar
import de.dradatec.miasanmia.appinit.arenaapp.android.type.StadiumAppContentConfiguration
import de.dradatec.miasanmia.appinit.arenaapp.android.type.StadiumAppHomeConfiguration
import de.dradatec.miasanmia.appinit.arenaapp.android.type.StadiumAppIconListEntry

object ContentConfigurationQuerySelections {
  /**
   * matchDay and freeDay share this shape: __typename plus a fragment that applies only when the
   * type is StadiumAppHomeConfiguration. Both days are therefore decoded by the same
   * HomeConfigurationSelections fields.
   */
  private val __matchDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppHomeConfiguration",
      possibleTypes = listOf("StadiumAppHomeConfiguration")
    ).selections(
      selections = HomeConfigurationSelections.__root
    ).build()
  )

  private val __freeDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppHomeConfiguration",
      possibleTypes = listOf("StadiumAppHomeConfiguration")
    ).selections(
      selections = HomeConfigurationSelections.__root
    ).build()
  )

  /**
   * Applied to each element of the footer list, not to the list itself. Every entry carries its
   * own __typename and is read through IconListEntrySelections when it matches
   * StadiumAppIconListEntry; settings below uses the same form.
   */
  private val __footer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(
      selections = IconListEntrySelections.__root
    ).build()
  )

  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(
      selections = IconListEntrySelections.__root
    ).build()
  )

  /**
   * Calendar fields are selected inline, without a fragment. appointmentListId may be null, while
   * appointmentCompetitionKeys is typed [String!]!: the list is present and holds no null entries,
   * though it may be empty.
   */
  private val __calendar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appointmentListId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "appointmentCompetitionKeys",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  private val __stadiumAppContentConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchDay",
      type = StadiumAppHomeConfiguration.type.notNull()
    ).selections(
      selections = __matchDay
    ).build(),
    CompiledField.Builder(
      name = "freeDay",
      type = StadiumAppHomeConfiguration.type.notNull()
    ).selections(
      selections = __freeDay
    ).build(),
    CompiledField.Builder(
      name = "footer",
      type = StadiumAppIconListEntry.type.notNull().list().notNull()
    ).selections(
      selections = __footer
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = StadiumAppIconListEntry.type.notNull().list().notNull()
    ).selections(
      selections = __settings
    ).build(),
    CompiledField.Builder(
      name = "calendar",
      type = StadiumAppCalendar.type.notNull()
    ).selections(
      selections = __calendar
    ).build()
  )

  /**
   * stadiumAppContentConfiguration is nullable, so the query may return no configuration for the
   * channel. The argument channelId is filled from the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppContentConfiguration",
      type = StadiumAppContentConfiguration.type
    ).arguments(
        listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build())
      ).selections(
      selections = __stadiumAppContentConfiguration
    ).build()
  )
}
