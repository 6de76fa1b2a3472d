/*
 * Reads and writes FanappGiphyFragment as a flat JSON object with the keys id, embedUrl and
 * accessibleName. fromJson collects the keys into local variables in whatever order they appear,
 * then builds the data class. toJson writes the keys back in list order.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FanappGiphyFragmentImpl_ResponseAdapter {
  public object FanappGiphyFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappGiphyFragment> {
    /**
     * Each key's index must match the number in the when branch of fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "embedUrl", "accessibleName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappGiphyFragment {
      var _id: String? = null
      var _embedUrl: String? = null
      var _accessibleName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accessibleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and embedUrl are required and throw at !! if absent; accessibleName may be missing or
      // null.
      return de.dradatec.graphql.fragments.fragment.FanappGiphyFragment(
        id = _id!!,
        embedUrl = _embedUrl!!,
        accessibleName = _accessibleName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappGiphyFragment,
    ) {
      // Only the three fields are written; beginning and ending the object is left to the caller.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)

      writer.name("accessibleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibleName)
    }
  }
}
