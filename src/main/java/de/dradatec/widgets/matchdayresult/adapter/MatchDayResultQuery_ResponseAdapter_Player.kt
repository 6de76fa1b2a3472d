/*
 * Turns a goal scorer object of a foreign match into MatchDayResultQuery.Player and back. fromJson
 * gathers nine fields by their index in RESPONSE_NAMES, each through the adapter for its type.
 * toJson writes them again in that same order. Head shot, position and link are nested objects
 * read through obj().nullable(), so each may be absent or JSON null.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery
import de.dradatec.widgets.matchdayresult.type.MemberType
import de.dradatec.widgets.matchdayresult.type.adapter.MemberType_ResponseAdapter

/**
 * The scorer of a goal of a foreign match.
 */
object MatchDayResultQuery_ResponseAdapter_Player : Adapter<MatchDayResultQuery.Player> {
  /**
   * The index of each name is the when branch that reads it; for example, selectName returning 3
   * means shirtNumber. Reordering this list without the branches would put values into the wrong
   * fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("playerId", "name", "knownName", "shirtNumber", "headShot", "position", "teamId", "memberType", "link")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.Player {
    var _playerId: String? = null
    var _name: String? = null
    var _knownName: String? = null
    var _shirtNumber: String? = null
    var _headShot: MatchDayResultQuery.HeadShot? = null
    var _position: MatchDayResultQuery.Position? = null
    var _teamId: String? = null
    var _memberType: MemberType? = null
    var _link: MatchDayResultQuery.Link? = null
    // Fields may come in any order. The loop stops at the first selectName result outside 0..8,
    // and a field seen twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // playerId, knownName, shirtNumber and teamId use NullableStringAdapter and accept JSON
        // null. name, read with StringAdapter, is required.
        0 -> _playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _headShot = MatchDayResultQuery_ResponseAdapter_HeadShot.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> _position = MatchDayResultQuery_ResponseAdapter_Position.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> _teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // memberType goes through the MemberType adapter without nullable(), so it is required
        // like name.
        7 -> _memberType = MemberType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        8 -> _link = MatchDayResultQuery_ResponseAdapter.Link.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only name and memberType are forced with !!. An object missing either one throws
    // NullPointerException; for example, a scorer with a name but no memberType fails here. The
    // seven other fields simply stay null when absent.
    return MatchDayResultQuery.Player(
      playerId = _playerId,
      name = _name!!,
      knownName = _knownName,
      shirtNumber = _shirtNumber,
      headShot = _headShot,
      position = _position,
      teamId = _teamId,
      memberType = _memberType!!,
      link = _link
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.Player
  ) {
    writer.name("playerId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("knownName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
    writer.name("shirtNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
    writer.name("headShot")
    MatchDayResultQuery_ResponseAdapter_HeadShot.obj().nullable().toJson(writer, customScalarAdapters, value.headShot)
    writer.name("position")
    MatchDayResultQuery_ResponseAdapter_Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
    writer.name("teamId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    writer.name("memberType")
    MemberType_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberType)
    writer.name("link")
    MatchDayResultQuery_ResponseAdapter.Link.obj().nullable().toJson(writer, customScalarAdapters, value.link)
  }
}
