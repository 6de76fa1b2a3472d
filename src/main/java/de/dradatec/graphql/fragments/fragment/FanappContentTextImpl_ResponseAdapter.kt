/*
 * Converts the FanappContentText fragment between JSON and its Kotlin classes.
 * FanappContentText.fromJson collects id, contentBlockType and contentHtml by key in any order,
 * handing the block type to its enum adapter and the contentHtml object to the ContentHtml adapter
 * wrapped with obj() and nullable(). toJson writes the same three keys back in list order. Neither
 * adapter writes the braces of its own object; for contentHtml they come from obj().
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.adapter.ContentBlockType_ResponseAdapter

public object FanappContentTextImpl_ResponseAdapter {
  public object FanappContentText :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappContentText> {
    /**
     * The indices in the when below follow this order, so renaming or reordering a key means
     * updating the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "contentBlockType", "contentHtml")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappContentText {
      var id: String? = null
      var contentBlockType: ContentBlockType? = null
      var contentHtml: de.dradatec.graphql.fragments.fragment.FanappContentText.ContentHtml? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() turns a JSON null for contentHtml into a null property, and a missing key
          // also leaves it null because the variable starts as null.
          2 -> contentHtml = ContentHtml.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id and contentBlockType are required, and if either never appeared, !! throws a
      // NullPointerException instead of returning a result.
      return de.dradatec.graphql.fragments.fragment.FanappContentText(
        id = id!!,
        contentBlockType = contentBlockType!!,
        contentHtml = contentHtml
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappContentText
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)

      writer.name("contentHtml")
      // Writes null for an absent contentHtml, and otherwise a nested object holding only html.
      ContentHtml.obj().nullable().toJson(writer, customScalarAdapters,
          value.contentHtml)
    }
  }

  public object ContentHtml :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappContentText.ContentHtml> {
    private val RESPONSE_NAMES: List<String> = listOf("html")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappContentText.ContentHtml {
      var html: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // html is required, so an object without it makes !! throw, whereas the whole contentHtml
      // object may be null one level up.
      return de.dradatec.graphql.fragments.fragment.FanappContentText.ContentHtml(
        html = html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappContentText.ContentHtml
    ) {
      // Writes the key without surrounding braces, because obj() in the parent adapter adds them.
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }
}
