/*
 * Reads and writes a TQuote as the author and quote members of a JSON object the caller opens and
 * closes. fromJson stores each field by its RESPONSE_NAMES position, and toJson writes author
 * before quote.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TQuoteImpl_ResponseAdapter {

  object TQuote : Adapter<de.dradatec.miasanmia.article.fragment.TQuote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TQuote {
      var __author: String? = null
      var __quote: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __author = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __quote = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if the loop ends before either was read, its !! throws a
      // NullPointerException.
      return de.dradatec.miasanmia.article.fragment.TQuote(
        author = __author!!,
        quote = __quote!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TQuote
    ) {
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)
    }

    /**
     * Position 0 must stay author and position 1 quote to match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("author", "quote")
  }
}
