/*
 * Describes the GraphQL "Openings" query, which fetches the openings of one channel between two
 * dates, for the Apollo runtime. The runtime calls serializeVariables to write channelId, from and
 * to, sends the operation as OPERATION_DOCUMENT or as OPERATION_ID, and parses the reply through
 * adapter() into Data. The nested classes mirror the query's selection tree.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.OpeningsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.OpeningsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment
import de.dradatec.miasanmia.fanapp.selections.OpeningsQuerySelections

/**
 * The document types from and to as Date!, and here they are Any. OpeningsQuery_VariablesAdapter
 * writes them with the customScalarAdapters passed to serializeVariables.
 */
data class OpeningsQuery(
  val channelId: String,
  val from: Any,
  val to: Any,
) : Query<OpeningsQuery.Data> {
  @Suppress("SpellCheckingInspection")
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OpeningsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = OpeningsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field, typed as the schema's Query type and carrying
   * OpeningsQuerySelections.__root, so the runtime knows the full selection shape of a response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(selections = OpeningsQuerySelections.__root)
      .build()

  data class Data(
    val openings: List<Opening>,
  ) : Query.Data

  data class MainOpening(
    val __typename: String,
    val openingEntryFragment: OpeningEntryFragment,
  )

  /**
   * A group has its own id and label, and it holds a nested list of entries. Those entries use
   * Opening1 rather than EventsOpening because they sit at a different path in the response.
   */
  data class OnOpeningGroup(
    val id: String,
    val label: String,
    val openings: List<Opening1>,
  )

  data class EventsOpening(
    val __typename: String,
    val openingEntryFragment: OpeningEntryFragment,
  )

  data class Opening1(
    val __typename: String,
    val openingEntryFragment: OpeningEntryFragment,
  )

  /**
   * Each item matches one of the two inline fragments. The field for the fragment that does not
   * apply is null.
   */
  data class LocationsAndServicesOpening(
    val __typename: String,
    val onOpeningEntry: OnOpeningEntry?,
    val onOpeningGroup: OnOpeningGroup?,
  )

  data class Opening(
    val id: String,
    val date: Any,
    val mainOpening: MainOpening?,
    val eventsOpening: List<EventsOpening>,
    val locationsAndServicesOpening: List<LocationsAndServicesOpening>,
  )

  data class OnOpeningEntry(
    val __typename: String,
    val openingEntryFragment: OpeningEntryFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "53aa271fae04a66b6f8259225bb753a154ee539ad849748f75ab8438998c1ca7"

    /**
     * The ${'$'} escapes emit literal dollar signs, so Kotlin does not read $channelId as a string
     * template. The OpeningEntryFragment definition is appended after the query.
     */
    @Suppress("SpellCheckingInspection", "SpellCheckingInspection")
    public val OPERATION_DOCUMENT: String
        get() =
            "query Openings(${'$'}channelId: String!, ${'$'}from: Date!, ${'$'}to: Date!) { openings(channelId: ${'$'}channelId, from: ${'$'}from, to: ${'$'}to) { id date mainOpening { __typename ...OpeningEntryFragment } eventsOpening { __typename ...OpeningEntryFragment } locationsAndServicesOpening { __typename ... on OpeningEntry { __typename ...OpeningEntryFragment } ... on OpeningGroup { id label openings { __typename ...OpeningEntryFragment } } } } }  fragment OpeningEntryFragment on OpeningEntry { id additionalInfo label timeRanges { start end } }"

    public const val OPERATION_NAME: String = "Openings"
  }
}
