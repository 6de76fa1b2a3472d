/*
 * Converts the JSON response of ContentListQuery into its Kotlin model and back. Data reads the
 * contentlist object through Contentlist, which reads each entry of results through Result. Result
 * takes only __typename itself, then hands the same object to the shared teaser fragment adapter.
 * toJson follows the same path in the same order, writing each field name before its value.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.ContentListQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 1)
public object ContentListQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Contentlist : Adapter<ContentListQuery.Contentlist> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson are keyed on
     * those indexes, so the order here must match them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("count", "total", "results")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentListQuery.Contentlist {
      var count: Int? = null
      var total: Int? = null
      var results: List<ContentListQuery.Result>? = null

      // Reads fields until selectName yields anything other than 0, 1 or 2, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count may be null in the response, while total and results are required.
          0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that Result can rewind over it.
          2 -> results = Result.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If total or results never appeared, the variable is still null and the !! throws
      // NullPointerException; a missing count simply stays null.
      return ContentListQuery.Contentlist(
        count = count,
        total = total!!,
        results = results!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentListQuery.Contentlist,
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters,
          value.results)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Data : Adapter<ContentListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contentlist")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentListQuery.Data {
      var contentlist: ContentListQuery.Contentlist? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // contentlist is required: if its key never matches, the !! below throws.
          0 -> contentlist = Contentlist.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return ContentListQuery.Data(
        contentlist = contentlist!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentListQuery.Data,
    ) {
      writer.name("contentlist")
      Contentlist.obj().toJson(writer, customScalarAdapters, value.contentlist)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Result : Adapter<ContentListQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentListQuery.Result {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Goes back to the start of this result object so the fragment adapter sees all of its
      // fields again, including those the loop above skipped; this relies on Contentlist reading
      // the elements with obj(true).
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader,
          customScalarAdapters)

      return ContentListQuery.Result(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentListQuery.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object right after __typename, with
      // no field name of their own, matching how fromJson reads them.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer,
          customScalarAdapters, value.teaserFragment)
    }
  }
}
