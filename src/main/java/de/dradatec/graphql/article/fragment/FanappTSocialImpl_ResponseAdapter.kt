/*
 * Maps the headline, entryLink and provider fields of an already opened JSON object to a
 * FanappTSocial and back. entryLink goes through AnyAdapter and is stored as Any. provider goes
 * through the SocialMediaPlatform adapter.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import de.dradatec.graphql.type.SocialMediaPlatform
import de.dradatec.graphql.type.adapter.SocialMediaPlatform_ResponseAdapter

public object FanappTSocialImpl_ResponseAdapter {
  public object FanappTSocial : Adapter<de.dradatec.graphql.article.fragment.FanappTSocial> {
    private val RESPONSE_NAMES: List<String> = listOf("headline", "entryLink", "provider")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.graphql.article.fragment.FanappTSocial {
      var _headline: String? = null
      var _entryLink: Any? = null
      var _provider: SocialMediaPlatform? = null
      // Keys come in any order. A repeated key overwrites its slot, and any index outside the list
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _entryLink = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _provider = SocialMediaPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // headline stays null when it is missing. entryLink and provider are required, and the !! on
      // either throws if that key never arrived.
      return de.dradatec.graphql.article.fragment.FanappTSocial(
        headline = _headline,
        entryLink = _entryLink!!,
        provider = _provider!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTSocial,
    ) {
      // headline is written even when it is null, through NullableStringAdapter, so the output
      // always carries all three keys.
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("entryLink")
      AnyAdapter.toJson(writer, customScalarAdapters, value.entryLink)

      writer.name("provider")
      SocialMediaPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
  }
}
