/*
 * Converts the ContentText fragment to and from JSON. The ContentText adapter reads fields by
 * their position in RESPONSE_NAMES. It hands the "contentHtml" object to the ContentHtml adapter
 * through a wrapper, so a JSON null becomes a null contentHtml and the wrapper handles the
 * object's braces. On output the three fields are written in list order, with null written when
 * contentHtml is absent.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.adapter.ContentBlockType_ResponseAdapter

/**
 * @see [de.dradatec.miasanmia.article.fragment.ContentText]
 */
object ContentTextImpl_ResponseAdapter {

  /**
   * @see [de.dradatec.miasanmia.article.fragment.ContentText]
   */
  object ContentText : Adapter<de.dradatec.miasanmia.article.fragment.ContentText> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ContentText {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      // Stays null both when the field is absent and when it is JSON null; either way the
      // ContentText has no HTML.
      var _contentHtml: de.dradatec.miasanmia.article.fragment.ContentText.ContentHtml? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() adds the begin and end object handling around the nested adapter, and nullable()
          // checks for a JSON null first, so {"contentHtml":null} reads as null instead of failing
          // in ContentHtml.fromJson.
          2 -> _contentHtml = ContentHtml.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // contentBlockType and id must have been read, or the !! throws a NullPointerException.
      return de.dradatec.miasanmia.article.fragment.ContentText(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        contentHtml = _contentHtml
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentText,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentHtml")
      ContentHtml.obj().nullable().toJson(writer, customScalarAdapters, value.contentHtml)
    }

    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "contentHtml")
  }

  /**
   * @see [de.dradatec.miasanmia.article.fragment.ContentText]
   */
  object ContentHtml : Adapter<de.dradatec.miasanmia.article.fragment.ContentText.ContentHtml> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ContentText.ContentHtml {
      var _html: String? = null

      // Only "html" is matched, at index 0; the loop stops once selectName returns anything else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An HTML object without an html string throws here, even though the surrounding contentHtml
      // field itself may be null.
      return de.dradatec.miasanmia.article.fragment.ContentText.ContentHtml(
        html = _html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentText.ContentHtml,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }

    val RESPONSE_NAMES: List<String> = listOf("html")
  }
}
