/*
 * Converts between the JSON of a ticker match response and the TickerMatchQuery model, with one
 * adapter object per nesting level. Reading goes from Data through MatchPage and Match down to
 * MatchState, and each level hands its nested object to the next adapter, wrapped by obj().
 * Writing walks the same chain in the same order. Only the outermost matchPage may be null; every
 * deeper field is required.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.TickerMatchQuery
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter

object TickerMatchQuery_ResponseAdapter {
  object Data : Adapter<TickerMatchQuery.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerMatchQuery.Data {
      var _matchPage: TickerMatchQuery.MatchPage? = null
      while (true) {
        // selectName gives the position of the next wanted field in RESPONSE_NAMES, and any other
        // result ends the loop, so a field that never arrives keeps its initial null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null matchPage before MatchPage is reached, and
          // obj() opens and closes the nested object around MatchPage's own reading.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TickerMatchQuery.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerMatchQuery.Data) {
      // Only names and values are written here; the enclosing braces come from the obj() wrapper
      // of whoever calls this adapter.
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }

    /**
     * Index 0 here is the value the when branch above matches, so a new field needs both a name
     * here and a branch at the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchPage")
  }

  object MatchPage : Adapter<TickerMatchQuery.MatchPage> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerMatchQuery.MatchPage {
      var _match: TickerMatchQuery.Match? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no match field, _match is still null and the !! throws, because match
      // is required.
      return TickerMatchQuery.MatchPage(
        match = _match!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerMatchQuery.MatchPage) {
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
    }

    val RESPONSE_NAMES: List<String> = listOf("match")
  }

  object Match : Adapter<TickerMatchQuery.Match> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerMatchQuery.Match {
      var _matchState: TickerMatchQuery.MatchState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TickerMatchQuery.Match(
        matchState = _matchState!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerMatchQuery.Match) {
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
    }

    val RESPONSE_NAMES: List<String> = listOf("matchState")
  }

  object MatchState : Adapter<TickerMatchQuery.MatchState> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerMatchQuery.MatchState {
      var _matchStateType: MatchStateType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is read directly by MatchStateType_ResponseAdapter with no obj() wrapper, so
          // it is taken as a single value rather than a nested object.
          0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TickerMatchQuery.MatchState(
        matchStateType = _matchStateType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerMatchQuery.MatchState) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
    }

    val RESPONSE_NAMES: List<String> = listOf("matchStateType")
  }
}
