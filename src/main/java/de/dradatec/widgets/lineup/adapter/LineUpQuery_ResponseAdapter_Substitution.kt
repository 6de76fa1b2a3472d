package de.dradatec.widgets.lineup.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.lineup.LineUpQuery

/**
 * Every field of a substitution is required; a missing one throws when the result is built.
 */
object LineUpQuery_ResponseAdapter_Substitution : Adapter<LineUpQuery.Substitution> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "minute",
      "minuteNumber",
      "team",
      "subOn",
      "subOff"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Substitution {
    var minute: String? = null
    var minuteNumber: Int? = null
    var team: LineUpQuery.Team1? = null
    var subOn: LineUpQuery.SubOn? = null
    var subOff: LineUpQuery.SubOff? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
        // minute is kept as text while minuteNumber holds the integer form; both are read
        // independently.
        1 -> minuteNumber = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> team = LineUpQuery_ResponseAdapter_Team1.obj().fromJson(reader, customScalarAdapters)
        // subOn and subOff use obj(true) because their adapters call rewind(), which needs a
        // buffered object; Team1 is read once and stays unbuffered.
        3 -> subOn = LineUpQuery_ResponseAdapter_SubOn.obj(true).fromJson(reader, customScalarAdapters)
        4 -> subOff = LineUpQuery_ResponseAdapter_SubOff.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if any of the five fields was absent.
    return LineUpQuery.Substitution(
      minute = minute!!,
      minuteNumber = minuteNumber!!,
      team = team!!,
      subOn = subOn!!,
      subOff = subOff!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LineUpQuery.Substitution,
  ) {
    writer.name("minute")
    StringAdapter.toJson(writer, customScalarAdapters, value.minute)
    writer.name("minuteNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.minuteNumber)
    writer.name("team")
    LineUpQuery_ResponseAdapter_Team1.obj().toJson(writer, customScalarAdapters, value.team)
    writer.name("subOn")
    // Same buffered wrappers as in fromJson, so both directions handle these objects alike.
    LineUpQuery_ResponseAdapter_SubOn.obj(true).toJson(writer, customScalarAdapters, value.subOn)
    writer.name("subOff")
    LineUpQuery_ResponseAdapter_SubOff.obj(true).toJson(writer, customScalarAdapters, value.subOff)
  }
}
