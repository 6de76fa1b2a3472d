/*
 * Reads and writes the author and quote fields of an already opened JSON object as a FanappTQuote,
 * both through StringAdapter.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object FanappTQuoteImpl_ResponseAdapter {
  public object FanappTQuote : Adapter<de.dradatec.graphql.article.fragment.FanappTQuote> {
    private val RESPONSE_NAMES: List<String> = listOf("author", "quote")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.graphql.article.fragment.FanappTQuote {
      var _author: String? = null
      var _quote: String? = null
      // Each recognised key fills its slot and a repeat overwrites it; any other selectName result
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _quote = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, so a response missing either makes the matching !! throw.
      return de.dradatec.graphql.article.fragment.FanappTQuote(
        author = _author!!,
        quote = _quote!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTQuote,
    ) {
      // Fields are written author first, then quote, whatever order they were read in. No object
      // brackets are written here.
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)

      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)
    }
  }
}
