/*
 * Converts FanappTTeaser fragment data between JSON and Kotlin objects. The teaser adapter reads
 * subtitle, title, link and the nested asset by name, passing asset through obj(true) so the Asset
 * adapter can rewind it. Asset reads __typename, rewinds, and always parses the same object again
 * as FanappTAsset, with no type check. toJson writes the same fields back and merges the asset's
 * __typename and FanappTAsset fields into one object.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FanappTTeaserImpl_ResponseAdapter {
  object FanappTTeaser : Adapter<de.dradatec.graphql.article.fragment.FanappTTeaser> {
    /**
     * selectName returns an index into this list, and the when branches below rely on that order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("subtitle", "title", "link", "asset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTTeaser {
      var subtitle: String? = null
      var title: String? = null
      var link: String? = null
      var asset: de.dradatec.graphql.article.fragment.FanappTTeaser.Asset? = null
      // Keys can come in any order, a repeated key keeps the last value, and any result other than
      // 0 to 3 exits the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> asset = Asset.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // subtitle may be null, but a missing title, link or asset throws NullPointerException.
      return de.dradatec.graphql.article.fragment.FanappTTeaser(
        subtitle = subtitle,
        title = title!!,
        link = link!!,
        asset = asset!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTTeaser,
    ) {
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("asset")
      Asset.obj(true).toJson(writer, customScalarAdapters, value.asset)
    }
  }

  object Asset : Adapter<de.dradatec.graphql.article.fragment.FanappTTeaser.Asset> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTTeaser.Asset {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // FanappTAsset is parsed even when __typename was absent, and the failure only comes
      // afterwards, at the !! below.
      val fanappTAsset = FanappTAssetImpl_ResponseAdapter.FanappTAsset.fromJson(reader,
          customScalarAdapters)
      // A missing __typename surfaces here as NullPointerException, unlike the check used in
      // FanappTTeaserAsset's adapter.
      return de.dradatec.graphql.article.fragment.FanappTTeaser.Asset(
        __typename = __typename!!,
        fanappTAsset = fanappTAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTTeaser.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // FanappTAsset's fields go into the object that already holds __typename, so fromJson can
      // read them back after rewind.
      FanappTAssetImpl_ResponseAdapter.FanappTAsset.toJson(writer, customScalarAdapters,
          value.fanappTAsset)
    }
  }
}
