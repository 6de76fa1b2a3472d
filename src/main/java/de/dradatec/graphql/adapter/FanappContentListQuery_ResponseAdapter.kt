/*
 * Converts the content list query's JSON response into its Data, Contentlist and Result models and
 * back again. Data delegates to Contentlist, which in turn passes each element of results to
 * Result. Result reads __typename and then hands the same object to the teaser fragment adapter.
 * Reading walks each object's keys with selectName against a fixed name list and stops at the
 * first answer that is not a listed index.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.FanappContentListQuery
import de.dradatec.graphql.fragments.fragment.FanappTeaserFragmentImpl_ResponseAdapter

object FanappContentListQuery_ResponseAdapter {
    object Data : Adapter<FanappContentListQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf(
                "contentlist",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FanappContentListQuery.Data {
            // Stays null if the key never appears, and the !! below then throws, so contentlist is
            // required in the response.
            var contentlist: FanappContentListQuery.Contentlist? = null
            while (true)
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contentlist =
                            Contentlist.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            return FanappContentListQuery.Data(
                    contentlist = contentlist!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FanappContentListQuery.Data,
        ) {
            writer.name("contentlist")
            Contentlist.obj().toJson(writer, customScalarAdapters, value.contentlist)
        }
    }

    object Contentlist : Adapter<FanappContentListQuery.Contentlist> {
        private val RESPONSE_NAMES: List<String> = listOf(
                "count",
                "total",
                "results",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FanappContentListQuery.Contentlist {
            var count: Int? = null
            var total: Int? = null
            var results: List<FanappContentListQuery.Result>? = null
            while (true)
                when (reader.selectName(RESPONSE_NAMES)) {
                    // count is nullable and goes through NullableIntAdapter, whereas total uses
                    // IntAdapter and must be present.
                    0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each result object so that Result.fromJson can rewind it
                    // and read it a second time for the fragment.
                    2 -> results = Result.obj(true).list().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            // total and results are asserted non-null here, so a response lacking either one
            // throws NullPointerException; a missing count simply stays null.
            return FanappContentListQuery.Contentlist(
                    count = count,
                    total = total!!,
                    results = results!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FanappContentListQuery.Contentlist,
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

    object Result : Adapter<FanappContentListQuery.Result> {
        private val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FanappContentListQuery.Result {
            var __typename: String? = null
            while (true)
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            // rewind returns the reader to the start of the buffered object, so the fragment
            // adapter sees the whole object from its first key. This depends on the obj(true)
            // buffering applied in Contentlist.
            reader.rewind()
            val fanappTeaserFragment =
                    FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.fromJson(reader,
                            customScalarAdapters)
            // __typename is required, and a fragment is always set on a Result because it is
            // parsed from the same object rather than selected by type.
            return FanappContentListQuery.Result(
                    __typename = __typename!!,
                    fanappTeaserFragment = fanappTeaserFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FanappContentListQuery.Result,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its fields into the same JSON object as __typename without
            // opening a nested name, which mirrors how fromJson reads them from one object.
            FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.toJson(writer,
                    customScalarAdapters, value.fanappTeaserFragment)
        }
    }
}
