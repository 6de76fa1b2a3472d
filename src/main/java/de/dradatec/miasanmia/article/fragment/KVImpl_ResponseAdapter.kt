/*
 * Converts a KV fragment to and from JSON with Apollo's JsonReader and JsonWriter, matching the
 * key and value fields by their position in RESPONSE_NAMES and writing them back in that same
 * order.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KVImpl_ResponseAdapter {
  object KV : Adapter<de.dradatec.miasanmia.article.fragment.KV> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.KV {
      var key: String? = null
      var value: String? = null
      while (true) {
        // Loops until selectName returns an index other than 0 or 1, reading each matched field as
        // a string.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If key or value was never read, the not-null assertion throws here.
      return de.dradatec.miasanmia.article.fragment.KV(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.KV) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
