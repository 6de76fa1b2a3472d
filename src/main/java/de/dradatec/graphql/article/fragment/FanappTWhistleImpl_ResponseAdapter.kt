/*
 * Converts between the JSON of the whistle fragment and FanappTWhistle. The outer adapter reads
 * headline, comment and asset in any order, each optional, and passes the asset object on through
 * obj(true) so that it is buffered. Asset reads __typename, rewinds, and gives the whole object to
 * the FanappTAsset adapter; on writing, those fields join __typename in one object.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FanappTWhistleImpl_ResponseAdapter {
  object FanappTWhistle : Adapter<de.dradatec.graphql.article.fragment.FanappTWhistle> {
    /**
     * The list order fixes the when branches: 0 is headline, 1 is comment and 2 is asset.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "headline",
        "comment",
        "asset"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTWhistle {
      var headline: String? = null
      var comment: String? = null
      var asset: de.dradatec.graphql.article.fragment.FanappTWhistle.Asset? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is forced here: each stays null if its key is absent or holds JSON null, so an
      // empty object yields FanappTWhistle(null, null, null).
      return de.dradatec.graphql.article.fragment.FanappTWhistle(
        headline = headline,
        comment = comment,
        asset = asset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.article.fragment.FanappTWhistle
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("asset")
      // Writes JSON null for a missing asset; otherwise obj(true) wraps the object that
      // Asset.toJson fills.
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
    }
  }

  object Asset : Adapter<de.dradatec.graphql.article.fragment.FanappTWhistle.Asset> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTWhistle.Asset {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // Relies on obj(true) in the caller having buffered this object; after the rewind
      // FanappTAsset reads its fields from the start.
      val fanappTAsset = FanappTAssetImpl_ResponseAdapter.FanappTAsset.fromJson(
        reader, customScalarAdapters)
      // __typename!! throws if the asset object carries no __typename.
      return de.dradatec.graphql.article.fragment.FanappTWhistle.Asset(
        __typename = __typename!!,
        fanappTAsset = fanappTAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.article.fragment.FanappTWhistle.Asset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written without a name, so the FanappTAsset fields sit beside __typename in the same
      // object.
      FanappTAssetImpl_ResponseAdapter.FanappTAsset.toJson(writer, customScalarAdapters,
          value.fanappTAsset)
    }
  }
}
