/*
 * Converts between ArenaKeyValue and JSON objects with string fields "key" and "value". fromJson
 * accepts the fields in any order by matching names against RESPONSE_NAMES, and toJson writes them
 * into an object the caller has already opened.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "unused", "REDUNDANT_PROJECTION")

package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArenaKeyValueImpl_ResponseAdapter {
  object ArenaKeyValue : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaKeyValue> {
    /**
     * Positions here fix the indices handled in fromJson: "key" is 0 and "value" is 1, so
     * reordering the list swaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaKeyValue {
      var key: String? = null
      var value: String? = null

      while(true) {
        // Any result other than 0 or 1 ends the loop, which finishes reading this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "key" or "value" leaves its variable null, and the !! then throws.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaKeyValue(
        key = key!!,
        value = value!!
      )
    }

    /**
     * Calls neither beginObject nor endObject, so it must run between those calls on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaKeyValue) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
