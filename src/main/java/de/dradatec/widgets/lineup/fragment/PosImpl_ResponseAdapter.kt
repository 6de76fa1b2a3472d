/*
 * Reads and writes a Pos from a JSON object holding two required string fields.
 */
package de.dradatec.widgets.lineup.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PosImpl_ResponseAdapter {
  object Pos : Adapter<de.dradatec.widgets.lineup.fragment.Pos> {
    private val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.lineup.fragment.Pos {
      var positionKey: String? = null
      var positionName: String? = null
      // Index 0 fills positionKey and index 1 fills positionName, matching RESPONSE_NAMES. Any
      // other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys must be present. If one is missing, its variable stays null and the !! throws
      // NullPointerException, so an object holding only positionKey fails to read.
      return de.dradatec.widgets.lineup.fragment.Pos(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Pos
    ) {
      // Writes the two fields without enclosing the object, so Position.toJson can place them
      // after its own __typename.
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }
}
