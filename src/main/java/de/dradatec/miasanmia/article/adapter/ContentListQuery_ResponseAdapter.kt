/*
 * Converts the ContentListQuery response between JSON and its Kotlin types through three nested
 * adapters. Data reads the contentlist object with Contentlist, and Contentlist reads count and a
 * list of Result objects. Each Result takes its __typename from a first pass over the object and
 * the rest from the ArenaTeaser fragment adapter. Writing follows the same nesting and the same
 * field order.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.ContentListQuery
import de.dradatec.miasanmia.article.fragment.ArenaTeaserImpl_ResponseAdapter

object ContentListQuery_ResponseAdapter {
  object Result : Adapter<ContentListQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reading is done in two passes over one object: this loop takes only __typename, then the
     * fragment adapter parses the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Result {
      var _0___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val _arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
      // !! throws if the object had no __typename.
      return ContentListQuery.Result(
        __typename = _0___typename!!,
        arenaTeaser = _arenaTeaser
      )
    }

    /**
     * The fragment adapter writes its fields into the same object right after __typename, because
     * this method opens no object of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
    }
  }

  object Contentlist : Adapter<ContentListQuery.Contentlist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "count",
      "results",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Contentlist {
      var _count: Int? = null
      var _results: List<ContentListQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element, which Result.fromJson needs because it calls
          // reader.rewind(). For example, an array of three teasers yields three Results, and an
          // empty array yields an empty list.
          1 -> _results = Result.obj(true).list()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // count may stay null, because it is read with NullableIntAdapter, but results must be
      // present or !! throws.
      return ContentListQuery.Contentlist(
        count = _count,
        results = _results!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery.Contentlist) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("results")
      // Writes with the same buffered element adapter used for reading, so each Result again gets
      // __typename followed by its fragment fields.
      Result.obj(true).list()
          .toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Data : Adapter<ContentListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contentlist",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Data {
      var _contentlist: ContentListQuery.Contentlist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentlist = Contentlist.obj()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contentlist is required, and the !! fails if the response lacks it or gives it as null.
      return ContentListQuery.Data(
        contentlist = _contentlist!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentListQuery.Data) {
      writer.name("contentlist")
      Contentlist.obj()
          .toJson(writer, customScalarAdapters, value.contentlist)
    }
  }
}
