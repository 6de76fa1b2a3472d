/*
 * Reads and writes TPlatforms as JSON objects with url, title and platformType keys. fromJson
 * collects the three values in whatever order they arrive, then builds the object, failing if any
 * is missing. toJson writes them back in a fixed order, passing url to AnyAdapter and platformType
 * to the enum's own adapter.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.SocialMediaPlatform
import de.dradatec.miasanmia.type.adapter.SocialMediaPlatform_ResponseAdapter

object TPlatformsImpl_ResponseAdapter {
  object TPlatforms : Adapter<de.dradatec.miasanmia.article.fragment.TPlatforms> {
    val RESPONSE_NAMES: List<String> = listOf("url", "title", "platformType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TPlatforms {
      var url: Any? = null
      var title: String? = null
      var platformType: SocialMediaPlatform? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps url as whatever JSON value arrives, such as a string, number, map or
          // list, since the field is typed Any.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> platformType = SocialMediaPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TPlatforms(
        url = url!!,
        title = title!!,
        platformType = platformType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TPlatforms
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
