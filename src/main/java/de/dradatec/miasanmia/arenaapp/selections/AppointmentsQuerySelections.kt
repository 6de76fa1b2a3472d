/*
 * Defines the selection tree of an appointments query. A single root field, appointments, takes
 * six arguments bound to operation variables and returns a paging wrapper with offset, count,
 * total and a list of appointment results. Each result reads scheduling and text fields plus an
 * optional link and an optional image, whose fields come from ArenaLinkSelections.__root and
 * ImagePresetFragmentSelections.__root. The init block builds the lists from the innermost
 * outwards: results before the wrapper, and the wrapper before the root, because each parent
 * embeds a child list that is already built. Only __root is public.
 */
package de.dradatec.miasanmia.arenaapp.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.Appointment
import de.dradatec.miasanmia.type.AppointmentResultList
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaLinkSelections

@StabilityInferred(parameters = 0)
object AppointmentsQuerySelections {
  private val __link: List<CompiledSelection>

  private val __appointmentImage: List<CompiledSelection>

  private val __results: List<CompiledSelection>

  private val __appointments: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    // The link is read through a fragment on Link, so __typename is selected to let the response
    // be matched to that fragment.
    val __link = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      )
      .selections(
        selections = ArenaLinkSelections.__root
      ).build())
    this.__link = __link

    val __appointmentImage = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      )
      .selections(
        selections = ImagePresetFragmentSelections.__root
      ).build())
    this.__appointmentImage = __appointmentImage

    // from is required but to may be null, so a result can carry a start without an end. location,
    // link and appointmentImage may also be absent, while text, fullTime and title may not.
    val __results = listOf(
      CompiledField.Builder(
        name = "location",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "from",
        type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "to",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "fullTime",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "link",
        type = Link.type
      )
      .selections(
        selections = __link
      ).build(),
      CompiledField.Builder(
        name = "appointmentImage",
        type = ImageFragment.type
      )
      .selections(
        selections = __appointmentImage
      ).build())
    this.__results = __results

    // Among the paging numbers only total is non-null; offset and count may come back null.
    // results is [Appointment!]!, so an empty list is allowed but no element may be null.
    val __appointments = listOf(
      CompiledField.Builder(
        name = "offset",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "count",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "total",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "results",
        type = Appointment.type.notNull().list().notNull()
      )
      .selections(
        selections = __results
      ).build())
    this.__appointments = __appointments

    // Each argument takes its value from the operation variable of the same name; for example, the
    // count argument is filled from the count variable when the query runs. Each CompiledVariable
    // name therefore has to match a variable declared by the operation.
    val __root = listOf(
      CompiledField.Builder(
        name = "appointments",
        type = AppointmentResultList.type.notNull()
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            name = "channelId",
            value = CompiledVariable("channelId")
          ).build(),
          CompiledArgument.Builder(
            name = "count",
            value = CompiledVariable("count")
          ).build(),
          CompiledArgument.Builder(
            name = "from",
            value = CompiledVariable("from")
          ).build(),
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build(),
          CompiledArgument.Builder(
            name = "offset",
            value = CompiledVariable("offset")
          ).build(),
          CompiledArgument.Builder(
            name = "to",
            value = CompiledVariable("to")
          ).build()
        )
      )
      .selections(
        selections = __appointments
      ).build())
    this.__root = __root
  }
}
