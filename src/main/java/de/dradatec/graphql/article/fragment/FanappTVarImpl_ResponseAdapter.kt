/*
 * Reads and writes FanappTVar fragment data as JSON, mapping the headline and comment keys to the
 * two nullable fields.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FanappTVarImpl_ResponseAdapter {
  object FanappTVar : Adapter<de.dradatec.graphql.article.fragment.FanappTVar> {
    private val RESPONSE_NAMES: List<String> = listOf("headline", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTVar {
      var headline: String? = null
      var comment: String? = null
      // Keys may appear in any order or not at all, a repeated key keeps its last value, and any
      // selectName result besides 0 or 1 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are nullable, so a missing key yields null rather than an error, and even an
      // empty object parses.
      return de.dradatec.graphql.article.fragment.FanappTVar(
        headline = headline,
        comment = comment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTVar,
    ) {
      // Both keys are always written, with JSON null for absent values.
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
