/*
 * Converts TWhistle values to and from JSON through Apollo's Adapter interface. TWhistle reads
 * headline and comment as nullable strings and passes the asset object to Asset via obj(true),
 * which buffers it. Asset takes __typename, rewinds the buffered object and lets
 * TAssetImpl_ResponseAdapter.TAsset read its fields from the same object; toJson writes both into
 * one object in the same way.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TWhistleImpl_ResponseAdapter {
  object TWhistle : Adapter<de.dradatec.miasanmia.article.fragment.TWhistle> {
    /**
     * Index order in this list drives the when branches: 0 is headline, 1 is comment, 2 is asset.
     */
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "asset")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TWhistle {
      var _headline: String? = null
      var _comment: String? = null
      var _asset: de.dradatec.miasanmia.article.fragment.TWhistle.Asset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is nullable, so an object missing all three keys still yields TWhistle(null,
      // null, null) rather than failing.
      return de.dradatec.miasanmia.article.fragment.TWhistle(
        headline = _headline,
        comment = _comment,
        asset = _asset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TWhistle,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("asset")
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
    }
  }

  object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TWhistle.Asset> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TWhistle.Asset {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is needed because the loop above has already moved past the fields TAsset will
      // read.
      reader.rewind()
      val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)
      // __typename must be present; _0__typename!! throws a NullPointerException when the key was
      // absent.
      return de.dradatec.miasanmia.article.fragment.TWhistle.Asset(
        __typename = _0__typename!!,
        tAsset = tAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TWhistle.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // TAsset writes its fields into the current object right after __typename, with no enclosing
      // name.
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
    }
  }
}
