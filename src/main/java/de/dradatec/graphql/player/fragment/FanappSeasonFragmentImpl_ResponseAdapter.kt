/*
 * Converts a season fragment between its JSON response form and the FanappSeasonFragment data
 * class. fromJson accepts the two string fields in whatever order the reader meets them and builds
 * the value once the loop ends. toJson writes them back as name/value pairs in a fixed order.
 */
package de.dradatec.graphql.player.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FanappSeasonFragmentImpl_ResponseAdapter {
  object FanappSeasonFragment : Adapter<de.dradatec.graphql.player.fragment.FanappSeasonFragment> {
    /**
     * The position of a name in this list is the index selectName returns, so cases 0 and 1 in
     * fromJson must follow this order.
     */
    private val RESPONSE_NAMES = listOf("seasonKey", "seasonName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSeasonFragment {
      var _seasonKey: String? = null
      var _seasonName: String? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop, so the loop stops at the first result that
        // is not one of these two names.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _seasonName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `!!` throws NullPointerException if either key never appeared, so both fields must be
      // present in the response.
      return de.dradatec.graphql.player.fragment.FanappSeasonFragment(
        _seasonKey!!,
        _seasonName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.player.fragment.FanappSeasonFragment,
    ) {
      // Only the two pairs are written, not the enclosing braces, so the caller must already have
      // begun the JSON object.
      writer.name("seasonKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.seasonKey)
      writer.name("seasonName")
      StringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
    }
  }
}
