/*
 * Converts the JSON response of SoccerPlayerQuery into its Kotlin data classes and back. Data
 * reads the optional soccerplayer field and hands the nested object to Soccerplayer. Soccerplayer
 * reads __typename, then rewinds and reads the same object again through
 * SoccerPlayerPageFragmentImpl_ResponseAdapter, so the fragment's fields sit beside __typename.
 * The rewind only works because Data wraps Soccerplayer with obj(true), which buffers the object
 * before it is parsed.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.SoccerPlayerQuery
import de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragmentImpl_ResponseAdapter

public object SoccerPlayerQuery_ResponseAdapter {
  public object Data : Adapter<SoccerPlayerQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "soccerplayer"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerPlayerQuery.Data {
      var soccerplayer: SoccerPlayerQuery.Soccerplayer? = null

      // Loops over the object's keys and asks only for index 0. Any other result of selectName
      // ends the loop, so soccerplayer stays null if the key never matched.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> soccerplayer = Soccerplayer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SoccerPlayerQuery.Data(
        soccerplayer = soccerplayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SoccerPlayerQuery.Data) {
      // The key is written even when the value is null; nullable() then emits a JSON null in place
      // of an object.
      writer.name("soccerplayer")
      Soccerplayer.obj(true).nullable().toJson(writer, customScalarAdapters, value.soccerplayer)
    }
  }

  public object Soccerplayer : Adapter<SoccerPlayerQuery.Soccerplayer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerPlayerQuery.Soccerplayer {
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

      // __typename!! throws a NullPointerException when the response object had no __typename key.
      return SoccerPlayerQuery.Soccerplayer(
        __typename = __typename!!,
        soccerPlayerPageFragment = soccerPlayerPageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SoccerPlayerQuery.Soccerplayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object as __typename, not under a key of
      // their own; the obj() wrapper around this adapter opens and closes that object.
      SoccerPlayerPageFragmentImpl_ResponseAdapter.SoccerPlayerPageFragment.toJson(writer, customScalarAdapters, value.soccerPlayerPageFragment)
    }
  }
}
