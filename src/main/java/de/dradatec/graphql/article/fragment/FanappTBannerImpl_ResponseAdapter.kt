/*
 * Converts FanappTBanner to and from JSON in two layers. The outer adapter reads the optional
 * "banner" field and passes its object to the Banner adapter. Banner reads __typename, then
 * rewinds so the FanappArenaBanner fragment adapter can read the same object in full. Writing
 * follows the same path in reverse, with the banner's __typename written before the fragment's
 * fields inside one object.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.fragments.fragment.FanappArenaBanner
import de.dradatec.graphql.fragments.fragment.FanappArenaBannerImpl_ResponseAdapter

public object FanappTBannerImpl_ResponseAdapter {
  public object FanappTBanner : Adapter<de.dradatec.graphql.article.fragment.FanappTBanner> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "banner"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTBanner {
      var _banner: de.dradatec.graphql.article.fragment.FanappTBanner.Banner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps Banner in a buffered object adapter, which the rewind inside
          // Banner.fromJson depends on, and nullable() turns a JSON null into a null banner.
          0 -> _banner = Banner.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // banner is null both when the field is absent and when it holds JSON null.
      return de.dradatec.graphql.article.fragment.FanappTBanner(
        banner = _banner
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTBanner,
    ) {
      writer.name("banner")
      // A null banner is written as JSON null, using the same wrapping as on read.
      Banner.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.banner)
    }
  }

  public object Banner : Adapter<de.dradatec.graphql.article.fragment.FanappTBanner.Banner> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTBanner.Banner {
      var __typename: String? = null
      var _fanappArenaBanner: FanappArenaBanner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the banner object lets the fragment adapter read all of its
      // fields, including any the first pass skipped.
      reader.rewind()
      _fanappArenaBanner =
          FanappArenaBannerImpl_ResponseAdapter.FanappArenaBanner.fromJson(reader,
          customScalarAdapters)
      // A banner without __typename makes the !! throw a NullPointerException.
      return de.dradatec.graphql.article.fragment.FanappTBanner.Banner(
        __typename = __typename!!,
        fanappArenaBanner = _fanappArenaBanner!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTBanner.Banner,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter gets the same writer, so its fields go into the object that already
      // holds __typename, which the outer adapter's obj wrapper opened.
      FanappArenaBannerImpl_ResponseAdapter.FanappArenaBanner.toJson(writer,
          customScalarAdapters, value.fanappArenaBanner)
    }
  }
}
