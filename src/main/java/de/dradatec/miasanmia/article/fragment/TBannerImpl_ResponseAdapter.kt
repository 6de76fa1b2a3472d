/*
 * Converts TBanner fragment data to and from JSON through Apollo adapters. The outer TBanner
 * adapter reads the optional banner key and passes its object to the nested Banner adapter,
 * buffered so it can be read twice. Banner first scans for __typename, then rewinds and lets
 * ArenaBannerImpl_ResponseAdapter read the same object for the ArenaBanner fields. Writing mirrors
 * this: __typename is written, then ArenaBanner writes its own fields into that same object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TBannerImpl_ResponseAdapter {
  object TBanner: Adapter<de.dradatec.miasanmia.article.fragment.TBanner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TBanner {
      var _banner: de.dradatec.miasanmia.article.fragment.TBanner.Banner? = null
      loop@ while (true) {
        // selectName gives the index of the next key in RESPONSE_NAMES; any other result ends the
        // loop, so banner stays null when the key is absent.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _banner = Banner.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.miasanmia.article.fragment.TBanner(
        banner = _banner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TBanner
    ) {
      writer.name("banner")
      Banner.obj(true).nullable().toJson(writer, customScalarAdapters, value.banner)
    }

    val RESPONSE_NAMES: List<String> = listOf("banner")
  }

  object Banner: Adapter<de.dradatec.miasanmia.article.fragment.TBanner.Banner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TBanner.Banner {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewinding restarts the buffered object so ArenaBanner also sees the fields this loop
      // already consumed.
      reader.rewind()
      val tmp__arenaBanner = ArenaBannerImpl_ResponseAdapter.ArenaBanner.fromJson(reader,
          customScalarAdapters)
      // The __typename!! below throws if the object had no __typename key.
      return de.dradatec.miasanmia.article.fragment.TBanner.Banner(
          __typename = __typename!!,
          arenaBanner = tmp__arenaBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TBanner.Banner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key name is written first, so ArenaBanner's fields land in this object beside
      // __typename.
      ArenaBannerImpl_ResponseAdapter.ArenaBanner.toJson(writer, customScalarAdapters,
          value.arenaBanner)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
