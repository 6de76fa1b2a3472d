/*
 * Converts a Twitter fragment between JSON and its data class: fromJson collects the three fields
 * in whatever order they arrive and then builds the object, and toJson writes them back under the
 * same keys.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FanappTwitterFragmentImpl_ResponseAdapter {
  /**
   * @see FanappTwitterFragment
   */
  public object FanappTwitterFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappTwitterFragment> {
    /**
     * The order matters because selectName returns a position in this list, and the when branches
     * below match on it, so 0 is id and 2 is accessibleName.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "embedUrl", "accessibleName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappTwitterFragment {
      var _id: String? = null
      var _embedUrl: String? = null
      var _accessibleName: String? = null
      loop@ while (true) {
        // The loop stops once selectName yields no index from the list, and a key seen twice
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accessibleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id or embedUrl makes its !! throw a NullPointerException, while an absent
      // accessibleName stays null.
      return de.dradatec.graphql.fragments.fragment.FanappTwitterFragment(
        id = _id!!,
        embedUrl = _embedUrl!!,
        accessibleName = _accessibleName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappTwitterFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
      writer.name("accessibleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibleName)
    }
  }
}
