/*
 * Converts the ArticleContentListQuery response between JSON and its Kotlin model, with the Data
 * adapter calling the Contentlist adapter, which calls the Result adapter. Each fromJson fills
 * nullable locals by matching field names against RESPONSE_NAMES, then builds the model. It fails
 * with a NullPointerException when a required field never appeared. Result objects are buffered so
 * their JSON can be read twice: once here for __typename, and once by the ArenaTeaser fragment
 * adapter.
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
import de.dradatec.miasanmia.article.ArticleContentListQuery
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaserImpl_ResponseAdapter

object ArticleContentListQuery_ResponseAdapter {
  object Data : Adapter<ArticleContentListQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "contentlist"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleContentListQuery.Data {
      var _contentlist: ArticleContentListQuery.Contentlist? = null

      // selectName gives the index of the next listed field. The loop ends when it returns
      // anything else, such as at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentlist = Contentlist.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null contentlist fails here with a NullPointerException.
      return ArticleContentListQuery.Data(
        contentlist = _contentlist!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArticleContentListQuery.Data,
    ) {
      // There is no beginObject here because the obj() wrapper used by callers opens and closes
      // the surrounding object.
      writer.name("contentlist")
      Contentlist.obj().toJson(writer, customScalarAdapters, value.contentlist)
    }
  }

  object Contentlist : Adapter<ArticleContentListQuery.Contentlist> {
    val RESPONSE_NAMES: List<String> = listOf(
          "count",
          "results"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleContentListQuery.Contentlist {
      // count stays null when absent, whereas results must be present or construction throws.
      var _count: Int? = null
      var _results: List<ArticleContentListQuery.Result>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that Result.fromJson can rewind it, and list()
          // reads the JSON array one element at a time.
          1 -> _results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleContentListQuery.Contentlist(
        count = _count,
        results = _results!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArticleContentListQuery.Contentlist,
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<ArticleContentListQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ArticleContentListQuery.Result {
      var _typename: String? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter reads the whole object again, including __typename, and picks out its
      // own fields.
      val _arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
      return ArticleContentListQuery.Result(
        __typename = _typename!!,
        arenaTeaser = _arenaTeaser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArticleContentListQuery.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields go into the same object right after __typename, so arenaTeaser is
      // flattened rather than nested.
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
    }
  }
}
