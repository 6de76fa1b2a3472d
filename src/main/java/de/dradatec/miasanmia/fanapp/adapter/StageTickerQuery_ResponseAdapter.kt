/*
 * Converts the stage ticker query's JSON response into StageTickerQuery objects and writes them
 * back out. Data reads the required matchticker list and passes each element through Matchticker,
 * which keeps only the id string. Neither adapter rewinds, so the list is read through plain obj()
 * without buffering.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.StageTickerQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object StageTickerQuery_ResponseAdapter {
  object Data : Adapter<StageTickerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("matchticker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StageTickerQuery.Data {
      // Stays null until the matchticker key is read. A response without that key makes the !!
      // below throw.
      var _matchticker: List<StageTickerQuery.Matchticker>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array element by element, and obj() handles each element's
          // object tokens around Matchticker.fromJson. An empty array gives an empty list.
          0 -> _matchticker = Matchticker.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StageTickerQuery.Data(
        matchticker = _matchticker!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StageTickerQuery.Data
    ) {
      writer.name("matchticker")
      Matchticker.obj().list().toJson(writer, customScalarAdapters,
          value.matchticker)
    }
  }

  object Matchticker : Adapter<StageTickerQuery.Matchticker> {
    /**
     * Only the id key is mapped, and any other field in a ticker object is not kept.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StageTickerQuery.Matchticker {
      var _id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A ticker object with no id makes !! throw a NullPointerException.
      return StageTickerQuery.Matchticker(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StageTickerQuery.Matchticker
    ) {
      // Writes the id, the only field kept for each ticker entry.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
