/*
 * Reads and writes a key and value pair as JSON: fromJson picks the two string fields by name in
 * any order and requires both, and toJson writes key, then value, into an object the caller has
 * opened.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "UNUSED_VARIABLE")
internal object KVImpl_ResponseAdapter {
  object KV : Adapter<de.dradatec.miasanmia.widgets.fragment.KV> {
    /**
     * Index 0 maps to key and index 1 to value in the when branches below, so the order of this
     * list must match them.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.KV {
      var key: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so if either name was never seen, the !! throws a
      // NullPointerException; if a name repeats, the later string wins.
      return de.dradatec.miasanmia.widgets.fragment.KV(
        key = key!!,
        value = value!!
      )
    }

    /**
     * For KV("a", "b") this emits "key":"a","value":"b" without braces, since no beginObject or
     * endObject is called here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.KV,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
