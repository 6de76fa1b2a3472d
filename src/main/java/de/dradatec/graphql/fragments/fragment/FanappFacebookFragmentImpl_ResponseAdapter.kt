/*
 * Reads and writes FanappFacebookFragment as a JSON object holding id and embedUrl. It matches
 * names against RESPONSE_NAMES when reading and writes both fields in that order.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FanappFacebookFragmentImpl_ResponseAdapter {
  object FanappFacebookFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappFacebookFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "embedUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappFacebookFragment {
      var id: String? = null
      var embedUrl: String? = null

      // Any selectName result other than 0 or 1 ends the loop, so the two fields may arrive in
      // either order and only these two are kept.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required: a response lacking either makes its !! throw
      // NullPointerException.
      return de.dradatec.graphql.fragments.fragment.FanappFacebookFragment(
         id = id!!,
         embedUrl = embedUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappFacebookFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }
}
