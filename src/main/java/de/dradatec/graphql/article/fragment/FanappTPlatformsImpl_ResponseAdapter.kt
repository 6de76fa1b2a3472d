/*
 * Converts the url, title and platformType fields of one JSON object to and from a
 * FanappTPlatforms value. It reads the fields in any order and writes them in a fixed order.
 * Neither method begins or ends the object, so the caller must already have opened it.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import de.dradatec.graphql.type.SocialMediaPlatform
import de.dradatec.graphql.type.adapter.SocialMediaPlatform_ResponseAdapter

public object FanappTPlatformsImpl_ResponseAdapter {
  public object FanappTPlatforms : Adapter<de.dradatec.graphql.article.fragment.FanappTPlatforms> {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches
     * below must keep this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "title", "platformType")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.graphql.article.fragment.FanappTPlatforms {
      var _url: Any? = null
      var _title: String? = null
      var _platformType: SocialMediaPlatform? = null
      // A repeated key overwrites the earlier value, and any index outside 0 to 2 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _platformType = SocialMediaPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: if one never arrived, its !! throws and no object is built.
      return de.dradatec.graphql.article.fragment.FanappTPlatforms(
        url = _url!!,
        title = _title!!,
        platformType = _platformType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTPlatforms,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("platformType")
      SocialMediaPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platformType)
    }
  }
}
