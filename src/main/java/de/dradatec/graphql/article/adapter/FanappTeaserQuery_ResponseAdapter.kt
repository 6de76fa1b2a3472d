/*
 * Converts the JSON response of FanappTeaserQuery into its Kotlin data classes and back. Data
 * reads the nullable teaser object. Teaser reads __typename, then rewinds and parses the same
 * object again with the shared teaser fragment adapter, keeping both results together. Because of
 * that rewind, the teaser is read through a buffered obj(true) adapter.
 */
package de.dradatec.graphql.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.article.FanappTeaserQuery
import de.dradatec.graphql.fragments.fragment.FanappTeaserFragmentImpl_ResponseAdapter

object FanappTeaserQuery_ResponseAdapter {

  object Data : Adapter<FanappTeaserQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "teaser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappTeaserQuery.Data {
      var _teaser: FanappTeaserQuery.Teaser? = null
      // Loops until selectName returns an index outside the list; if teaser is absent, Data.teaser
      // stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so that Teaser can rewind the reader to the start of this object.
          0 -> _teaser = Teaser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappTeaserQuery.Data(
        teaser = _teaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappTeaserQuery.Data) {
      writer.name("teaser")
      Teaser.obj(true).nullable().toJson(writer, customScalarAdapters, value.teaser)
    }
  }

  object Teaser : Adapter<FanappTeaserQuery.Teaser> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappTeaserQuery.Teaser {
      var __typename: String? = null
      // The first pass only picks up __typename; all other fields are left to the fragment adapter
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Merge embedded fields inlined from other type(s)
      reader.rewind()
      val fanappTeaserFragment = FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException if the object had no __typename.
      return FanappTeaserQuery.Teaser(__typename!!, fanappTeaserFragment)
    }

    /**
     * The fragment's fields are written into the same object right after __typename, so the output
     * is flat, in the same shape as the input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappTeaserQuery.Teaser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Embedded fields from other type(s)
      FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.toJson(writer, customScalarAdapters, value.fanappTeaserFragment)
    }
  }
}
