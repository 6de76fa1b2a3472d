/*
 * Converts Instagram fragment JSON to and from FanappInstagramFragment objects. fromJson gathers
 * the three keys in any order until selectName stops matching, and toJson writes them back in the
 * fixed order id, embedUrl, accessibleName.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FanappInstagramFragmentImpl_ResponseAdapter {
  object FanappInstagramFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappInstagramFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "embedUrl",
      "accessibleName"
    )

    /**
     * id and embedUrl are required, so if either key is absent, its local stays null and !! throws
     * a NullPointerException. accessibleName may be missing or null and then stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappInstagramFragment {
      var id: String? = null
      var embedUrl: String? = null
      var accessibleName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> accessibleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappInstagramFragment(
        id = id!!,
        embedUrl = embedUrl!!,
        accessibleName = accessibleName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappInstagramFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
      // A null accessibleName is still written, as a JSON null, so the key is always present in
      // the output.
      writer.name("accessibleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibleName)
    }
  }
}
