/*
 * Reads and writes the link fragment as JSON: fromJson scans the fields of the current object,
 * keeps only "url", and stops at the first selectName result other than 0. toJson writes that one
 * field back. Neither method opens or closes the JSON object, so the caller must already be inside
 * it.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FanappELinkImpl_ResponseAdapter {
  public object FanappELink : Adapter<de.dradatec.graphql.article.fragment.FanappELink> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappELink {
      var _url: String? = null
      // The loop ends on any result other than index 0. A repeated "url" key simply overwrites the
      // value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url leaves _url null, so the !! below throws a NullPointerException instead of
      // building the object.
      return de.dradatec.graphql.article.fragment.FanappELink(
        url = _url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappELink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
