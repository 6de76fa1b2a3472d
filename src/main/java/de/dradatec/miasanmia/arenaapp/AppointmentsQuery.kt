package de.dradatec.miasanmia.arenaapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.arenaapp.adapter.AppointmentsQuery_ResponseAdapter
import de.dradatec.miasanmia.arenaapp.adapter.AppointmentsQuery_VariablesAdapter
import de.dradatec.miasanmia.arenaapp.selections.AppointmentsQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.widgets.fragment.ArenaLink

/**
 * Variables of one Appointments request: channelId, id, from and to are required, while count and
 * offset default to Optional.Absent, so they are left out of the request unless set. A
 * Present(null) value sends an explicit null instead.
 */
@StabilityInferred(parameters = 0)
data class AppointmentsQuery(
  val channelId: String,
  val id: String,
  val count: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val from: Any,
  val to: Any,
) : Query<AppointmentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All six variables are read from this instance; customScalarAdapters is passed along, which
   * matters for from and to because the document declares them as DateTime! while they are held
   * here as Any.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AppointmentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Turns the response JSON into Data; obj() wraps the generated adapter so it reads a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = AppointmentsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the same selection tree as the document, rooted at a field named "data" of the
   * schema's Query type.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    )
    .selections(AppointmentsQuerySelections.__root)
    .build()
  }

  data class Data(
    val appointments: Appointments,
  ) : Query.Data

  data class Appointments(
    val offset: Int?,
    val count: Int?,
    val total: Int,
    val results: List<Result>,
  )

  /**
   * One appointment: from, text, fullTime and title are non-null, while to, location, link and
   * appointmentImage may be null.
   */
  data class Result(
    val location: String?,
    val from: Any,
    val to: Any?,
    val text: String,
    val fullTime: Boolean,
    val title: String,
    val link: Link?,
    val appointmentImage: AppointmentImage?,
  )

  /**
   * The __typename plus the fields of the ArenaLink fragment, matching "link { __typename
   * ...ArenaLink }" in the document.
   */
  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  data class AppointmentImage(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  companion object {
    /**
     * Fixed identifier returned by id().
     */
    const val OPERATION_ID: String =
        "5658bbc4be692c5578b068d4a6af22410db05dc317be8ff8d62a5572626da903"

    /**
     * Includes both fragment definitions after the query. Each ${'$'} yields a literal $, so
     * $channelId stays GraphQL syntax and is not a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
            "query Appointments(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}count: Int, ${'$'}offset: Int, ${'$'}from: DateTime!, ${'$'}to: DateTime!) { appointments(channelId: ${'$'}channelId, id: ${'$'}id, count: ${'$'}count, offset: ${'$'}offset, from: ${'$'}from, to: ${'$'}to) { offset count total results { location from to text fullTime title link { __typename ...ArenaLink } appointmentImage { __typename ...ImagePresetFragment } } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }"

    const val OPERATION_NAME: String = "Appointments"
  }
}
