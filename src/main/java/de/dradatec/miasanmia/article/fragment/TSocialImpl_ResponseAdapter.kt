/*
 * Converts a TSocial to and from the headline and entryLink members of a JSON object that is
 * already open. fromJson reads headline as a nullable string and entryLink through AnyAdapter,
 * which accepts any JSON value, then builds the result after the name loop ends.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TSocialImpl_ResponseAdapter {
  object TSocial : Adapter<de.dradatec.miasanmia.article.fragment.TSocial> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TSocial {
      var __headline: String? = null
      var __entryLink: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __entryLink = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // headline may stay null when absent, but a missing entryLink makes the !! throw a
      // NullPointerException.
      return de.dradatec.miasanmia.article.fragment.TSocial(
        headline = __headline,
        entryLink = __entryLink!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TSocial
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.headline)

      // AnyAdapter writes whatever entryLink holds, such as a map, list or string, as the matching
      // JSON value.
      writer.name("entryLink")
      AnyAdapter.toJson(writer, customScalarAdapters, value.entryLink)
    }

    val RESPONSE_NAMES: List<String> = listOf("headline",
        "entryLink")
  }
}
