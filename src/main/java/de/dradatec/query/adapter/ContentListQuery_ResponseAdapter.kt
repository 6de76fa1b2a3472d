/*
 * Converts the JSON response of ContentListQuery into its Kotlin data classes and back, with one
 * adapter object for each nesting level. Data reads the "contentlist" object through Contentlist,
 * which reads a list of Result elements and an optional count. Each Result reads only __typename
 * itself, then rewinds so the TeaserFragment adapter can read the same JSON object again. Writing
 * follows the same nesting: each adapter emits its field names and hands the values to the adapter
 * one level down.
 */
package de.dradatec.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.query.ContentListQuery
import de.dradatec.query.fragment.TeaserFragment
import de.dradatec.query.fragment.`TeaserFragmentImpl_ResponseAdapter$TeaserFragment`

public object ContentListQuery_ResponseAdapter {
  public object Data : Adapter<ContentListQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("contentlist")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Data {
      var _contentlist: ContentListQuery.Contentlist? = null
      while (true) {
        // Each loop turn matches the next field name against RESPONSE_NAMES and yields its index.
        // Any result other than 0 ends the loop, so the order of fields in the JSON does not
        // matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentlist = Contentlist.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if "contentlist" was missing or null, because nothing else assigns the
      // variable.
      return ContentListQuery.Data(
        contentlist = _contentlist!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentListQuery.Data) {
      writer.name("contentlist")
      Contentlist.obj().toJson(writer, customScalarAdapters, value.contentlist)
    }
  }

  public object Contentlist : Adapter<ContentListQuery.Contentlist> {
    private val RESPONSE_NAMES: List<String> = listOf("results", "count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Contentlist {
      var _results: List<ContentListQuery.Result>? = null
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers every list element, which Result.fromJson relies on when it calls
          // rewind.
          0 -> _results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          // count stays null both when the field is absent and when it is JSON null.
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentListQuery.Contentlist(
        results = _results!!,
        count = _count
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentListQuery.Contentlist) {
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)

      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  public object Result : Adapter<ContentListQuery.Result> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the current object. The fragment adapter then sees all
      // of the object's fields, including the ones the loop above passed over.
      reader.rewind()
      val _fragmentTeaserFragment: TeaserFragment = `TeaserFragmentImpl_ResponseAdapter$TeaserFragment`.fromJson(reader, customScalarAdapters)

      return ContentListQuery.Result(
        __typename = __typename!!,
        teaserFragment = _fragmentTeaserFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentListQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not nested
      // under a name of their own.
      `TeaserFragmentImpl_ResponseAdapter$TeaserFragment`.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }
}
