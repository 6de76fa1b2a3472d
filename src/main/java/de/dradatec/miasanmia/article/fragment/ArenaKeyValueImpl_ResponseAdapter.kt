/*
 * Converts the key/value fragment to and from JSON for the GraphQL client. fromJson reads fields
 * by name into local variables and builds the data class from them. toJson writes both fields back
 * as name/value pairs in a fixed order. Neither method opens or closes the JSON object, so the
 * caller must position the reader or writer inside it.
 */
package de.dradatec.miasanmia.article.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object ArenaKeyValueImpl_ResponseAdapter {
    /**
     * @see [de.dradatec.miasanmia.article.fragment.ArenaKeyValue]
     */
    object ArenaKeyValue : Adapter<de.dradatec.miasanmia.article.fragment.ArenaKeyValue> {
        /**
         * The position of each name in this list is the index that selectName returns and that the
         * when branches match, so "key" is 0 and "value" is 1.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "key",
          "value"
        )

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): de.dradatec.miasanmia.article.fragment.ArenaKeyValue {
            var key: String? = null
            var value: String? = null
            // The loop accepts fields in any order, and a repeated field overwrites the earlier
            // value; it ends on any selectName result other than 0 or 1.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // The !! operators throw if either field was never read, so both fields are required
            // in the JSON.
            return de.dradatec.miasanmia.article.fragment.ArenaKeyValue(
              key = key!!,
              value = value!!
            )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: de.dradatec.miasanmia.article.fragment.ArenaKeyValue
        ) {
          writer.name("key")
          StringAdapter.toJson(writer, customScalarAdapters, value.key)
          writer.name("value")
          StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
