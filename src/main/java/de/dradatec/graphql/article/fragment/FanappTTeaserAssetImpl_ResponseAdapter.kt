/*
 * Converts FanappTTeaserAsset fragment data between JSON and Kotlin objects. The outer adapter
 * reads the teaser's scalar fields and marker list by name, then hands the nested asset object to
 * the Asset adapter through obj(true). Asset first reads only __typename. It then rewinds the same
 * object and, when the type is LivetickerImageFragment, parses it again with the FanappTImage
 * adapter. Writing mirrors this: the teaser fields, then the asset's __typename followed by any
 * image fields in the same object.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.graphql.type.ContentMarker
import de.dradatec.graphql.type.adapter.ContentMarker_ResponseAdapter

object FanappTTeaserAssetImpl_ResponseAdapter {
  object FanappTTeaserAsset :
      Adapter<de.dradatec.graphql.article.fragment.FanappTTeaserAsset> {
    /**
     * Each name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("subtitle", "title", "link", "markers",
        "asset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTTeaserAsset {
      var subtitle: String? = null
      var title: String? = null
      var link: String? = null
      var markers: List<ContentMarker>? = null
      var asset: de.dradatec.graphql.article.fragment.FanappTTeaserAsset.Asset? = null
      // Keys may arrive in any order, a repeated key overwrites the earlier value, and any
      // selectName result outside 0 to 4 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which lets Asset call rewind on it.
          4 -> asset = Asset.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only subtitle may be absent, and a missing title, link, markers or asset throws
      // NullPointerException here.
      return de.dradatec.graphql.article.fragment.FanappTTeaserAsset(
        subtitle = subtitle,
        title = title!!,
        link = link!!,
        markers = markers!!,
        asset = asset!!
      )
    }

    /**
     * Writes field names and values only, because the surrounding object is opened and closed by
     * the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTTeaserAsset,
    ) {
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)
      writer.name("asset")
      Asset.obj(true).toJson(writer, customScalarAdapters, value.asset)
    }
  }

  object Asset : Adapter<de.dradatec.graphql.article.fragment.FanappTTeaserAsset.Asset> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTTeaserAsset.Asset {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename fails with IllegalStateException before any image parsing.
      check(__typename != null) { "__typename was not found" }
      var fanappTImage: FanappTImage? = null
      // For example, a __typename of LivetickerImageFragment reads the image fields, while any
      // other typename leaves fanappTImage null.
      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // Read the same object again for the fragment's fields
        reader.rewind()
        fanappTImage = FanappTImageImpl_ResponseAdapter.FanappTImage.fromJson(reader,
            customScalarAdapters)
      }
      return de.dradatec.graphql.article.fragment.FanappTTeaserAsset.Asset(
        __typename = __typename,
        fanappTImage = fanappTImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTTeaserAsset.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Image fields, when present, are written into the same object right after __typename,
      // matching how fromJson reads them.
      if (value.fanappTImage != null) {
        FanappTImageImpl_ResponseAdapter.FanappTImage.toJson(writer, customScalarAdapters,
            value.fanappTImage)
      }
    }
  }
}
