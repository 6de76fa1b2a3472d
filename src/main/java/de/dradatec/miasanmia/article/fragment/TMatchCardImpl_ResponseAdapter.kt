/*
 * Converts TMatchCard values between JSON and objects. The card adapter reads its four fields by
 * name in any order and passes the asset object through a buffered, nullable wrapper to the Asset
 * adapter. Asset reads __typename, rewinds the buffered object and hands it to the TAsset adapter,
 * so one JSON object fills both. toJson writes the TAsset fields flat beside __typename to match.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TMatchCardImpl_ResponseAdapter {
  object TMatchCard : Adapter<de.dradatec.miasanmia.article.fragment.TMatchCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchCard {
      // All four start as null; headline, comment and asset may stay null, but a missing retracted
      // fails when the card is built.
      var __headline: String? = null
      var __comment: String? = null
      var __asset: de.dradatec.miasanmia.article.fragment.TMatchCard.Asset? = null
      var __retracted: Boolean? = null
      while (true) {
        // Indexes follow RESPONSE_NAMES, so a "retracted" key gives 3 wherever it appears; any
        // other result stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
		  1 -> __comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
		  // Buffering through obj(true) is what lets Asset.fromJson rewind; a JSON null for asset
		  // gives a null property.
		  2 -> __asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
		  3 -> __retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.TMatchCard(
        headline = __headline,
        comment = __comment,
        asset = __asset,
        retracted = __retracted!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TMatchCard
    ) {
	  writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("asset")
      // nullable() writes null for a null asset; otherwise the obj wrapper writes Asset's fields
      // as one object.
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)

      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
    }

    /**
     * Order must match the when branches in fromJson, because moving a name shifts its index onto
     * another field.
     */
    val RESPONSE_NAMES = listOf("headline", "comment", "asset", "retracted")
  }

  object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TMatchCard.Asset> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchCard.Asset {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The TAsset fields are not read in this loop; they are read from the start of the
          // object after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the TAsset fragment fields
      reader.rewind()
      val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.TMatchCard.Asset(
        __typename = __typename!!,
        tAsset = tAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TMatchCard.Asset
    ) {
	  writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // TAsset writes its fields into the same object beside __typename, which matches the
      // rewind-based read.
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
