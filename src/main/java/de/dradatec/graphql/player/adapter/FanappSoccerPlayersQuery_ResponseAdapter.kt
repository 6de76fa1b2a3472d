/*
 * Converts the soccer players query response between JSON and its Kotlin model. Data reads the
 * soccerplayers list and hands each element to Soccerplayer. Soccerplayer reads __typename,
 * rewinds the buffered element and lets the page fragment adapter read the same object. Writing
 * puts the fragment fields after __typename in that object.
 */
package de.dradatec.graphql.player.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.player.FanappSoccerPlayersQuery
import de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragmentImpl_ResponseAdapter

object FanappSoccerPlayersQuery_ResponseAdapter {

  object Data : Adapter<FanappSoccerPlayersQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "soccerplayers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerPlayersQuery.Data {
      var soccerplayers: List<FanappSoccerPlayersQuery.Soccerplayer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Soccerplayer can rewind it. nullable() keeps
          // JSON null elements, so [{...}, null] gives one Soccerplayer followed by one null.
          0 -> soccerplayers = Soccerplayer.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when soccerplayers is missing from the object; an empty list
      // passes.
      return FanappSoccerPlayersQuery.Data(
        soccerplayers = soccerplayers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerPlayersQuery.Data) {
      writer.name("soccerplayers")
      Soccerplayer.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.soccerplayers)
    }
  }

  object Soccerplayer : Adapter<FanappSoccerPlayersQuery.Soccerplayer> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerPlayersQuery.Soccerplayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's first field so that the fragment adapter also sees any fields the
      // __typename loop skipped past.
      reader.rewind()
      val fanappSoccerPlayerPageFragment = FanappSoccerPlayerPageFragmentImpl_ResponseAdapter.FanappSoccerPlayerPageFragment.fromJson(reader, customScalarAdapters)
      return FanappSoccerPlayersQuery.Soccerplayer(
        __typename = __typename!!,
        fanappSoccerPlayerPageFragment = fanappSoccerPlayerPageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerPlayersQuery.Soccerplayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the object opened by the obj() wrapper, right after
      // __typename.
      FanappSoccerPlayerPageFragmentImpl_ResponseAdapter.FanappSoccerPlayerPageFragment.toJson(writer, customScalarAdapters, value.fanappSoccerPlayerPageFragment)
    }
  }
}
