/*
 * Converts between a JSON object and FanappSingleTeaserFragment, reading and writing id, title and
 * a nested teaser object. The teaser goes through the Teaser adapter, which reads __typename,
 * rewinds the reader and hands the same object to FanappTeaserFragmentImpl_ResponseAdapter, so
 * __typename and the nested fragment share one JSON object. That rewind is why the teaser is
 * always wrapped with obj(true), the buffered object adapter, when it is read or written.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RemoveRedundantQualifierName",
)
object FanappSingleTeaserFragmentImpl_ResponseAdapter {
  object FanappSingleTeaserFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment> {
    /**
     * Each name's position is the index that selectName returns, so the when branches below must
     * use 0 for id, 1 for title and 2 for teaser.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "teaser",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment {
      var _id: String? = null
      var _title: String? = null
      var _teaser: de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment.Teaser? = null

      while (true) {
        // Fields are matched by index in whatever order they arrive, and any other index ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _teaser = Teaser.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and teaser are required, so !! throws if either key was missing; title stays null when
      // it is missing or JSON null.
      return de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment(
        id = _id!!,
        title = _title,
        teaser = _teaser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("teaser")
      Teaser.obj(true).toJson(writer, customScalarAdapters, value.teaser)
    }
  }

  object Teaser : Adapter<de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment.Teaser> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment.Teaser {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields live in the same object, so read it again from the start
      reader.rewind()
      // This works only because the reader is buffered by obj(true) in
      // FanappSingleTeaserFragment.fromJson; the result is stored next to __typename, not merged
      // into it.
      val fanappTeaserFragment = FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes !! throw here.
      return de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment.Teaser(
        __typename = __typename!!,
        fanappTeaserFragment = fanappTeaserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment.Teaser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the nested fragment's fields into the current object, with no name or braces of its
      // own, mirroring how fromJson read them from that same object.
      FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.toJson(writer, customScalarAdapters, value.fanappTeaserFragment)
    }
  }
}
