/*
 * Reads and writes the two nullable strings of TVar by name, so a missing or null key becomes null
 * instead of an error.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TVarImpl_ResponseAdapter {
    object TVar : Adapter<de.dradatec.miasanmia.article.fragment.TVar> {
        /**
         * Keys are accepted in any order; a key that appears twice keeps its last value, and
         * unknown keys are skipped until selectName returns -1.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TVar {
            var headline: String? = null
            var comment: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return de.dradatec.miasanmia.article.fragment.TVar(
                headline = headline,
                comment = comment
            )
        }

        /**
         * Always writes both keys, with JSON null for null fields, so reading {} and writing the
         * result gives headline and comment as null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.TVar) {
            writer.name("headline")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

            writer.name("comment")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
        }

        /**
         * The position in this list is the branch number in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("headline", "comment")
    }
}
