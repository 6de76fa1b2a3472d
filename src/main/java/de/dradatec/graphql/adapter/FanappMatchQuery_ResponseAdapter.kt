/*
 * Converts the single match query's JSON response to FanappMatchQuery objects and back. Data reads
 * an optional match through Match and wraps it with obj(true) so the match object is buffered.
 * Match reads __typename, rewinds, and hands the whole object to the match fragment adapter.
 * Writing emits __typename and then the fragment's fields into that same object.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.FanappMatchQuery
import de.dradatec.graphql.fragment.FanappMatchFragmentImpl_ResponseAdapter

object FanappMatchQuery_ResponseAdapter {
  object Data : Adapter<FanappMatchQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappMatchQuery.Data {
      // Stays null when the match key is missing or null in the response.
      var _match: FanappMatchQuery.Match? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffering here is what makes the rewind in Match.fromJson possible, both when reading
          // and in the mirrored toJson call.
          0 -> _match = Match.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FanappMatchQuery.Data(
        _match
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappMatchQuery.Data
    ) {
      writer.name("match")
      Match.obj(true).nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  object Match : Adapter<FanappMatchQuery.Match> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappMatchQuery.Match {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Lets the fragment adapter start again at the first key, because the loop above has already
      // read past __typename.
      reader.rewind()
      val fanappMatchFragment = FanappMatchFragmentImpl_ResponseAdapter.FanappMatchFragment.fromJson(reader,
          customScalarAdapters)
      // Throws a NullPointerException if the match object had no __typename key.
      return FanappMatchQuery.Match(
        __typename!!,
        fanappMatchFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappMatchQuery.Match
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMatchFragmentImpl_ResponseAdapter.FanappMatchFragment.toJson(writer, customScalarAdapters, value.fanappMatchFragment)
    }
  }
}
