package de.dradatec.widgets.lineup.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.lineup.LineUpQuery

/**
 * The three core officials are required; fourth, VAR and VAR assistant may be null or absent.
 */
object LineUpQuery_ResponseAdapter_Referees : Adapter<LineUpQuery.Referees> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "matchOfficial",
      "lineman1",
      "lineman2",
      "fourthOfficial",
      "varOfficial",
      "varAssistant"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Referees {
    var matchOfficial: String? = null
    var lineman1: String? = null
    var lineman2: String? = null
    var fourthOfficial: String? = null
    var varOfficial: String? = null
    var varAssistant: String? = null
    while (true) {
      // selectName returns the position in RESPONSE_NAMES, so list order and branch numbers must
      // stay in step; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> matchOfficial = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lineman1 = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lineman2 = StringAdapter.fromJson(reader, customScalarAdapters)
        // Nullable adapters from here on: a JSON null leaves the field null instead of failing.
        3 -> fourthOfficial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> varOfficial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> varAssistant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if matchOfficial, lineman1 or lineman2 was missing; the optional three pass through
    // as read.
    return LineUpQuery.Referees(
      matchOfficial = matchOfficial!!,
      lineman1 = lineman1!!,
      lineman2 = lineman2!!,
      fourthOfficial = fourthOfficial,
      varOfficial = varOfficial,
      varAssistant = varAssistant
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LineUpQuery.Referees,
  ) {
    writer.name("matchOfficial")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchOfficial)
    writer.name("lineman1")
    StringAdapter.toJson(writer, customScalarAdapters, value.lineman1)
    writer.name("lineman2")
    StringAdapter.toJson(writer, customScalarAdapters, value.lineman2)
    // Optional officials are still written, with an explicit null value when unset.
    writer.name("fourthOfficial")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fourthOfficial)
    writer.name("varOfficial")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.varOfficial)
    writer.name("varAssistant")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.varAssistant)
  }
}
