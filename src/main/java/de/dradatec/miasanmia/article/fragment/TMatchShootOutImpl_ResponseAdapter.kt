/*
 * Converts TMatchShootOut fragment data to and from JSON for the Apollo runtime. The outer adapter
 * reads fields by name and passes the asset and scorer objects to the nested Asset and Scorer
 * adapters. Each of those reads __typename, rewinds, and lets the TAsset or TPlayer adapter read
 * the same object again. Writing follows the same path and emits every field in a fixed order,
 * nulls included.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TMatchShootOutImpl_ResponseAdapter {
  object TMatchShootOut : Adapter<de.dradatec.miasanmia.article.fragment.TMatchShootOut> {
    /**
     * Positions matter because the index that selectName returns is matched against the when
     * branches in fromJson, so "headline" is 0 and "scorer" is 7. Inserting or reordering names
     * here without updating those branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "asset",
      "awayTeamEmblem",
      "homeTeamEmblem",
      "goalStatusAwayTeam",
      "goalStatusHomeTeam",
      "scorer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchShootOut {
      // Every field starts as null and stays null if its name never appears, so a response with no
      // goalStatusHomeTeam yields a TMatchShootOut with that field null rather than an error.
      var headline: String? = null
      var comment: String? = null
      var asset: de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset? = null
      var awayTeamEmblem: Any? = null
      var homeTeamEmblem: Any? = null
      var goalStatusAwayTeam: Int? = null
      var goalStatusHomeTeam: Int? = null
      var scorer: de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer? = null
      // Names may arrive in any order because each is routed by its index, and any result outside
      // 0..7 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object buffered, which Asset.fromJson relies on because it
          // rewinds the reader after taking __typename. nullable() turns a JSON null into a null
          // asset.
          2 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same buffered, nullable wrapping as asset, because Scorer.fromJson also
          // rewinds.
          7 -> scorer = Scorer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TMatchShootOut(
        headline = headline,
        comment = comment,
        asset = asset,
        awayTeamEmblem = awayTeamEmblem,
        homeTeamEmblem = homeTeamEmblem,
        goalStatusAwayTeam = goalStatusAwayTeam,
        goalStatusHomeTeam = goalStatusHomeTeam,
        scorer = scorer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TMatchShootOut,
    ) {
      // Writes all eight names in RESPONSE_NAMES order and emits JSON null for absent values
      // instead of omitting them.
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("asset")
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)
      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)
      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)
      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)
      writer.name("scorer")
      Scorer.obj(true).nullable().toJson(writer, customScalarAdapters, value.scorer)
    }
  }

  object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the buffered object, so TAsset's adapter reads the whole
      // object again from its first field rather than only what the loop left.
      reader.rewind()
      val tAsset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object carried no __typename, so that field is required even
      // though the outer fields are lenient.
      return de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset(
        __typename = __typename!!,
        tAsset = tAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TMatchShootOut.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // TAsset writes its fields right after __typename into the same JSON object, so the wrapper
      // and the nested fragment share one object instead of nesting.
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
    }
  }

  object Scorer : Adapter<de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Uses the same rewind as Asset, so TPlayer's adapter reads the whole scorer object again.
      reader.rewind()
      val tPlayer = TPlayerImpl_ResponseAdapter.TPlayer.fromJson(reader, customScalarAdapters)

      // Throws if __typename was missing.
      return de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer(
        __typename = __typename!!,
        tPlayer = tPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TMatchShootOut.Scorer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // TPlayer's fields follow __typename in the same JSON object.
      TPlayerImpl_ResponseAdapter.TPlayer.toJson(writer, customScalarAdapters, value.tPlayer)
    }
  }
}
