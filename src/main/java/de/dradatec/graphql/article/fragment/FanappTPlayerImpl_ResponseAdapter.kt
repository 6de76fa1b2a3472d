/*
 * Converts a FanappTPlayer to and from the id, number and name fields of a JSON object the caller
 * has already opened. Keys are matched by their index in RESPONSE_NAMES.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

public object FanappTPlayerImpl_ResponseAdapter {
  public object FanappTPlayer : Adapter<de.dradatec.graphql.article.fragment.FanappTPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "number", "name")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.graphql.article.fragment.FanappTPlayer {
      var _id: String? = null
      var _number: Int? = null
      var _name: String? = null
      // Keys are taken in any order, and a repeated key keeps its last value. The loop stops once
      // selectName gives an index other than 0, 1 or 2.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id may be missing or null. For example, {"number": 7, "name": "A"} yields id null and
      // number 7, while a missing number or name makes its !! throw.
      return de.dradatec.graphql.article.fragment.FanappTPlayer(
        id = _id,
        number = _number!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTPlayer,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
