/*
 * Converts KV values to and from response JSON as two required string fields, key and value.
 * fromJson collects the two fields in whatever order they arrive, and toJson writes them back as
 * key then value into an object that the caller has already opened.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// KV

object KVImpl_ResponseAdapter {
  object KV : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.KV> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value",
    )

    /**
     * Both fields must be present: if either one never arrives, the !! in the return throws a
     * NullPointerException, for example when the object holds only key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.KV {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.KV(
        key = _key!!,
        value = _value!!
      )
    }

    /**
     * Writes no object start or end, so only the two name and value pairs are added to the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.KV
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
