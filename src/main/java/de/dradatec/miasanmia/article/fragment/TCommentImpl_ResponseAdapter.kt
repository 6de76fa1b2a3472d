/*
 * Reads and writes TComment fragment JSON through Apollo adapters. The TComment adapter picks
 * headline, comment and assets by key and decodes each asset object with the nested Asset adapter,
 * buffered per element. Asset takes __typename, rewinds the same object and has
 * TAssetImpl_ResponseAdapter build the TAsset part. Writing puts __typename and the TAsset fields
 * into one object per asset.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TCommentImpl_ResponseAdapter {
  object TComment: Adapter<de.dradatec.miasanmia.article.fragment.TComment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TComment {
      var _headline: String? = null
      var _comment: String? = null
      var _assets: List<de.dradatec.miasanmia.article.fragment.TComment.Asset>? = null
      loop@ while (true) {
        // Keys map by position in RESPONSE_NAMES: 0 headline, 1 comment, 2 assets; for
        // {"headline":null,"comment":"x","assets":[]} this yields headline null, comment "x" and
        // an empty list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _assets = Asset.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Headline and comment stay null when their keys are absent, but a missing assets key makes
      // _assets!! throw.
      return de.dradatec.miasanmia.article.fragment.TComment(
        headline = _headline,
        comment = _comment,
        assets = _assets!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TComment
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("assets")
      Asset.obj(true).list().toJson(writer, customScalarAdapters, value.assets)
    }

    /**
     * The order here fixes the indices that the when branches in fromJson rely on.
     */
    val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "assets")
  }

  object Asset: Adapter<de.dradatec.miasanmia.article.fragment.TComment.Asset> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TComment.Asset {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The loop already consumed __typename, so rewinding lets TAsset read the object from its
      // start, which the buffering requested by obj(true) allows.
      reader.rewind()
      val tmp__tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.TComment.Asset(
          __typename = __typename!!,
          tAsset = tmp__tAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TComment.Asset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written without a key so the TAsset fields join __typename in the same object.
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
