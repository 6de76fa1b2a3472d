/*
 * Converts MarkdownTextFragment to and from JSON, with a nested adapter for the contentHtml
 * object. The outer fromJson reads id as a string and passes contentHtml to ContentHtml through
 * obj() and nullable(), which open the nested object and map a JSON null to null. toJson writes
 * both names in a fixed order into an object the caller has already opened and will close.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MarkdownTextFragmentImpl_ResponseAdapter {
  public object MarkdownTextFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "contentHtml")

    /**
     * Indices from selectName follow RESPONSE_NAMES, so 0 is id and 1 is contentHtml. For
     * {"id":"a","contentHtml":null} the result is MarkdownTextFragment("a", null); for input
     * without "id", the !! below throws NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment {
      var _id: String? = null
      var _contentHtml: de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment.ContentHtml? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentHtml = ContentHtml.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment(
        id = _id!!,
        contentHtml = _contentHtml
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentHtml")
      // A null contentHtml is written as a JSON null rather than being left out, so the output
      // always carries both names.
      ContentHtml.obj().nullable().toJson(writer, customScalarAdapters, value.contentHtml)
    }
  }

  public object ContentHtml :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment.ContentHtml> {
    public val RESPONSE_NAMES: List<String> = listOf("html")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment.ContentHtml {
      var _html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // html is required inside the wrapper even though the wrapper itself may be null in the
      // outer object.
      return de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment.ContentHtml(
        html = _html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment.ContentHtml,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }
}
