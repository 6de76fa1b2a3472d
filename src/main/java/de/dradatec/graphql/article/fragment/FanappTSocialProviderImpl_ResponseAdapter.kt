/*
 * Reads and writes a FanappTSocialProvider. The outer adapter handles the platforms array, and
 * Platform handles each element. For each element, Platform reads __typename, rewinds to the start
 * of that element and hands the same fields to the FanappTPlatforms adapter, so one JSON object
 * fills two Kotlin values. Writing flattens both back into a single object.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object FanappTSocialProviderImpl_ResponseAdapter {
  public object FanappTSocialProvider :
      Adapter<de.dradatec.graphql.article.fragment.FanappTSocialProvider> {
    private val RESPONSE_NAMES: List<String> = listOf("platforms")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.graphql.article.fragment.FanappTSocialProvider {
      var _platforms: List<de.dradatec.graphql.article.fragment.FanappTSocialProvider.Platform>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes each element object around Platform. Its true argument
          // buffers the element so that Platform.fromJson can rewind it.
          0 -> _platforms = Platform.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // platforms is required. An empty array gives an empty list, but a missing key makes !!
      // throw.
      return de.dradatec.graphql.article.fragment.FanappTSocialProvider(
        platforms = _platforms!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTSocialProvider,
    ) {
      writer.name("platforms")
      Platform.obj(true).list().toJson(writer, customScalarAdapters, value.platforms)
    }
  }

  public object Platform :
      Adapter<de.dradatec.graphql.article.fragment.FanappTSocialProvider.Platform> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.graphql.article.fragment.FanappTSocialProvider.Platform {
      var _typename_: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the first field of this element, so the FanappTPlatforms adapter
      // still sees url, title and platformType even if they came before __typename.
      reader.rewind()
      val _fanappTPlatforms = FanappTPlatformsImpl_ResponseAdapter.FanappTPlatforms.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.article.fragment.FanappTSocialProvider.Platform(
        __typename = _typename_!!,
        fanappTPlatforms = _fanappTPlatforms
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTSocialProvider.Platform,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's url, title and platformType are written as siblings of __typename in the
      // same object, not nested under a key.
      FanappTPlatformsImpl_ResponseAdapter.FanappTPlatforms.toJson(writer, customScalarAdapters,
          value.fanappTPlatforms)
    }
  }
}
