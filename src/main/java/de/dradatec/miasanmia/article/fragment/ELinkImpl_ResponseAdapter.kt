/*
 * Reads and writes a one-field fragment holding a url string, using the same select-name loop as
 * the other fragment adapters. Keys are matched against RESPONSE_NAMES, and the url value is kept.
 * A missing url makes construction fail.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ELinkImpl_ResponseAdapter {
  object ELink : Adapter<de.dradatec.miasanmia.article.fragment.ELink> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.article.fragment.ELink {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no url key, url!! throws here. If url appears twice, the later value
      // wins.
      return de.dradatec.miasanmia.article.fragment.ELink(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ELink,
    ) {
      // Only the name/value pair is written; the caller owns the surrounding object.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
