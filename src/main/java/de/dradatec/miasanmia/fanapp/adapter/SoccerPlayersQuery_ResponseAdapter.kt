/*
 * Converts the JSON response of SoccerPlayersQuery, a required list of player objects, into data
 * classes and back. Data reads the soccerplayers array and parses each element with Soccerplayer.
 * Soccerplayer reads __typename and then rewinds the element to parse it again as
 * SoccerPlayerPageFragment. obj(true) buffers each element so the rewind has something to return
 * to.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.SoccerPlayersQuery
import de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragmentImpl_ResponseAdapter

public object SoccerPlayersQuery_ResponseAdapter {
  public object Data : Adapter<SoccerPlayersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "soccerplayers"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerPlayersQuery.Data {
      var soccerplayers: List<SoccerPlayersQuery.Soccerplayer>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the buffered obj(true) adapter to each element
          // in turn; an empty array gives an empty list.
          0 -> soccerplayers = Soccerplayer.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // soccerplayers!! throws a NullPointerException when the key never matched, because this
      // field is non-null.
      return SoccerPlayersQuery.Data(
        soccerplayers = soccerplayers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SoccerPlayersQuery.Data) {
      writer.name("soccerplayers")
      Soccerplayer.obj(true).list().toJson(writer, customScalarAdapters, value.soccerplayers)
    }
  }

  public object Soccerplayer : Adapter<SoccerPlayersQuery.Soccerplayer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerPlayersQuery.Soccerplayer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val soccerPlayerPageFragment = SoccerPlayerPageFragmentImpl_ResponseAdapter.SoccerPlayerPageFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! below throw, even when the fragment fields parsed.
      return SoccerPlayersQuery.Soccerplayer(
        __typename = __typename!!,
        soccerPlayerPageFragment = soccerPlayerPageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SoccerPlayersQuery.Soccerplayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the same element object rather than under a
      // nested key.
      SoccerPlayerPageFragmentImpl_ResponseAdapter.SoccerPlayerPageFragment.toJson(writer, customScalarAdapters, value.soccerPlayerPageFragment)
    }
  }
}
