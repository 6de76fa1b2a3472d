/*
 * Reads and writes the match card fragment from Apollo JSON. FanappTMatchCard reads four keys in
 * any order and hands the nullable asset object to the Asset adapter. Asset notes __typename, then
 * rewinds so the asset fragment adapter can read the same object again. On output, fields are
 * written in RESPONSE_NAMES order into an object opened by the caller.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FanappTMatchCardImpl_ResponseAdapter {
  object Asset : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchCard.Asset> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTMatchCard.Asset {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets FanappTAsset's adapter read the whole object from its first field, since
      // the loop above has already moved past those fields.
      reader.rewind()
      val fanappTAsset = FanappTAssetImpl_ResponseAdapter.FanappTAsset.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.graphql.article.fragment.FanappTMatchCard.Asset(
        __typename = __typename!!,
        fanappTAsset = fanappTAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTMatchCard.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The asset fragment's fields follow __typename inside the same object.
      FanappTAssetImpl_ResponseAdapter.FanappTAsset.toJson(writer, customScalarAdapters,
          value.fanappTAsset)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object FanappTMatchCard : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTMatchCard {
      var headline: String? = null
      var comment: String? = null
      var asset: de.dradatec.graphql.article.fragment.FanappTMatchCard.Asset? = null
      var retracted: Boolean? = null
      while (true) {
        // Indices follow RESPONSE_NAMES: 0 is headline, 1 comment, 2 asset and 3 retracted, and
        // any other result ends the loop. Headline and comment accept JSON null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the asset object so Asset.fromJson can rewind over it.
          2 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // retracted!! throws when the key is absent, since it is the only non-null field here; the
      // other three stay null if missing.
      return de.dradatec.graphql.article.fragment.FanappTMatchCard(
        headline = headline,
        comment = comment,
        asset = asset,
        retracted = retracted!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTMatchCard,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("asset")
      // A null asset is written as JSON null through nullable().
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)

      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)

    }

    private val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "asset", "retracted")
  }
}
