/*
 * Converts FanappTComment fragment data to and from JSON through two adapters. The comment adapter
 * reads headline, comment and assets by name, and hands each list element to the Asset adapter.
 * That adapter reads __typename, rewinds, and lets FanappTAssetImpl_ResponseAdapter read the same
 * object again, so an asset's fragment fields share one JSON object with its type name. Writing
 * follows the same order.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object FanappTCommentImpl_ResponseAdapter {
  object FanappTComment : Adapter<de.dradatec.graphql.article.fragment.FanappTComment> {
    /**
     * The when branches in fromJson match on positions in this list, so the order of names
     * matters.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "assets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTComment {
      var headline: String? = null
      var comment: String? = null
      var assets: List<de.dradatec.graphql.article.fragment.FanappTComment.Asset>? = null

      // The loop ends as soon as selectName yields any index other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element object, so the Asset adapter's rewind has a buffered
          // object to return to.
          2 -> assets = Asset.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing headline or comment stays null, while a missing assets field makes assets!!
      // throw.
      return de.dradatec.graphql.article.fragment.FanappTComment(
        headline = headline,
        comment = comment,
        assets = assets!!
      )
    }

    /**
     * Only names and values are written here, so the surrounding object must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTComment) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("assets")
      Asset.obj(true).list().toJson(writer, customScalarAdapters, value.assets)
    }
  }

  object Asset : Adapter<de.dradatec.graphql.article.fragment.FanappTComment.Asset> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTComment.Asset {
      var __typename: String? = null
      // Only __typename is selected, so any other index ends the loop before the object is rewound
      // below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the asset fragment fields
      reader.rewind()
      val fanappTAsset = FanappTAssetImpl_ResponseAdapter.FanappTAsset.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.article.fragment.FanappTComment.Asset(
        __typename = __typename!!,
        fanappTAsset = fanappTAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTComment.Asset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The asset fragment's fields go into the same object right after __typename, not into a
      // nested object.
      FanappTAssetImpl_ResponseAdapter.FanappTAsset.toJson(writer, customScalarAdapters, value.fanappTAsset)
    }
  }
}
