package de.dradatec.widgets.lineup.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.lineup.LineUpQuery

/**
 * All six team fields are required; no nullable adapter is used, so a JSON null or a missing key
 * fails.
 */
object LineUpQuery_ResponseAdapter_Team : Adapter<LineUpQuery.Team> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "teamId",
      "name",
      "nameMedium",
      "nameShort",
      "logo",
      "ownTeam"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team {
    var teamId: String? = null
    var name: String? = null
    var nameMedium: String? = null
    var nameShort: String? = null
    var logo: LineUpQuery.Logo2? = null
    var ownTeam: Boolean? = null
    while (true) {
      // selectName returns the position in RESPONSE_NAMES, so list order and branch numbers must
      // stay in step; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
        // The logo is a nested object read once, so it needs no buffering.
        4 -> logo = LineUpQuery_ResponseAdapter_Logo2.obj().fromJson(reader, customScalarAdapters)
        5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if any field, including the logo object or ownTeam, was missing.
    return LineUpQuery.Team(
      teamId = teamId!!,
      name = name!!,
      nameMedium = nameMedium!!,
      nameShort = nameShort!!,
      logo = logo!!,
      ownTeam = ownTeam!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LineUpQuery.Team,
  ) {
    // Keys are written in RESPONSE_NAMES order.
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("nameMedium")
    StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
    writer.name("nameShort")
    StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
    writer.name("logo")
    LineUpQuery_ResponseAdapter_Logo2.obj().toJson(writer, customScalarAdapters, value.logo)
    writer.name("ownTeam")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
  }
}
