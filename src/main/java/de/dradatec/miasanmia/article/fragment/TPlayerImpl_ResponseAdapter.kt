/*
 * Converts a TPlayer to and from JSON member by member, inside an object the caller has already
 * opened and will close, since neither method begins or ends one. fromJson fills local slots as
 * selectName reports positions in RESPONSE_NAMES, then builds the value once the loop stops.
 * toJson always writes id, number and name in that order.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TPlayerImpl_ResponseAdapter {
  object TPlayer : Adapter<de.dradatec.miasanmia.article.fragment.TPlayer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TPlayer {
      var __id: String? = null
      // Starts as null so a missing number can be told apart from a real one; the !! below then
      // throws a NullPointerException instead of defaulting to 0.
      var __number: Int? = null
      var __name: String? = null
      // Reads known fields until the reader reports a name outside RESPONSE_NAMES
      while (true) {
        // The returned index picks the slot, so "number" at position 1 of RESPONSE_NAMES lands in
        // the IntAdapter branch; reordering the list breaks this mapping.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TPlayer(
        id = __id,
        number = __number!!,
        name = __name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TPlayer
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.id)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id",
        "number", "name")
  }
}
