/*
 * Converts FanappYoutubeFragment to and from JSON. fromJson collects id, embedUrl and
 * accessibleName in any order and then builds the object, while toJson writes the same three names
 * back in list order.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FanappYoutubeFragmentImpl_ResponseAdapter {
  object FanappYoutubeFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappYoutubeFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "embedUrl", "accessibleName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappYoutubeFragment {
      // id and embedUrl are required: if either never appears, its !! throws a
      // NullPointerException. accessibleName stays null when it is missing.
      var __id: String? = null

      var __embedUrl: String? = null

      var __accessibleName: String? = null

      // Any selectName result other than 0, 1 or 2 takes the else branch, which builds and returns
      // the object from the values read so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __accessibleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
              return de.dradatec.graphql.fragments.fragment.FanappYoutubeFragment(id = __id!!,
                  embedUrl = __embedUrl!!, accessibleName = __accessibleName)
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappYoutubeFragment,
    ) {
      // The names are written in RESPONSE_NAMES order, and accessibleName is written through
      // NullableStringAdapter even when it is null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)

      writer.name("accessibleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibleName)
    }
  }
}
