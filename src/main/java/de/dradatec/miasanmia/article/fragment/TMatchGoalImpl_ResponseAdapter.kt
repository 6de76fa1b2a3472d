/*
 * Converts JSON to TMatchGoal objects and back, field by field, using the Apollo adapter for each
 * scalar type. The goal adapter hands the asset field to the nested Asset adapter through
 * obj(true), which buffers that object so it can be read more than once. Asset first reads only
 * __typename. It then rewinds and lets the TVideo, TAsset and TTeaser adapters each read the same
 * object, with the typename deciding whether video and teaser are read. Writing works the other
 * way: Asset emits the typename and then the fields of each present fragment into one object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.adapter.GoalType_ResponseAdapter

@Suppress(
  "UNCHECKED_CAST",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
  "UnusedImport"
)
object TMatchGoalImpl_ResponseAdapter {
  /**
   * @return [de.dradatec.miasanmia.article.fragment.TMatchGoal]
   */
  object TMatchGoal : Adapter<de.dradatec.miasanmia.article.fragment.TMatchGoal> {
    /**
     * The index of each entry is its case number in the when inside fromJson, so reordering
     * entries changes which adapter reads which field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "asset",
      "goalType",
      "isFcbEvent",
      "retracted",
      "goalStatusAwayTeam",
      "goalStatusHomeTeam",
      "homeTeamEmblem",
      "awayTeamEmblem"
    )

    /**
     * Reads names in whatever order they arrive and stores each value in its local var; the loop
     * stops when selectName returns an index not listed below. Fields that never appear stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchGoal {
      var _headline: String? = null
      var _comment: String? = null
      var _asset: de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset? = null
      // goalType and retracted are non-null in TMatchGoal, so if either name is missing from the
      // JSON, the !! at construction throws NullPointerException.
      var _goalType: GoalType? = null
      var _isFcbEvent: Boolean? = null
      var _retracted: Boolean? = null
      var _goalStatusAwayTeam: Int? = null
      var _goalStatusHomeTeam: Int? = null
      var _homeTeamEmblem: Any? = null
      var _awayTeamEmblem: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the asset object in buffered form, which Asset.fromJson needs for its
          // repeated rewinds; nullable() lets a JSON null yield a null asset.
          2 -> _asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _goalStatusAwayTeam =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _goalStatusHomeTeam =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> _awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.TMatchGoal(
        headline = _headline,
        comment = _comment,
        asset = _asset,
        goalType = _goalType!!,
        isFcbEvent = _isFcbEvent,
        retracted = _retracted!!,
        goalStatusAwayTeam = _goalStatusAwayTeam,
        goalStatusHomeTeam = _goalStatusHomeTeam,
        awayTeamEmblem = _awayTeamEmblem,
        homeTeamEmblem = _homeTeamEmblem
      )
    }

    /**
     * Writes the ten fields in RESPONSE_NAMES order; null values of nullable fields are written as
     * JSON null rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TMatchGoal
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("asset")
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)

      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)

      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)

      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)

      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)

      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)

      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)

      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)
    }
  }

  /**
   * @return [de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset]
   */
  object Asset : Adapter<de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset> {
    /**
     * Only __typename is matched directly; every other field of the asset is left to the fragment
     * adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset {
      var _asset: TAsset? = null
      var _teaser: TTeaser? = null
      var __typename: String? = null
      var _video: TVideo? = null
      // Scans the object for __typename; the loop ends at the first selectName result other than
      // 0.
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      } while(true)
      // Without a typename neither fragment condition can be tested, so a missing one is an error.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes checks whether __typename is among the listed names. For example,
      // "LivetickerVideoFragment" fills tVideo, while "LivetickerTeaser" leaves tVideo null and
      // fills tTeaser instead.
      if (possibleTypes("LivetickerVideoFragment").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null
      )) {
        // Rewind the reader, now typeCondtion is "LivetickerVideoFragment"
        reader.rewind()
        _video = TVideoImpl_ResponseAdapter.TVideo.fromJson(reader, customScalarAdapters)
      }

      // Rewind the reader before reading the asset fields
      reader.rewind()
      // The rewind just before this is needed in every case, because the typename scan or the
      // TVideo read has moved the reader away from the start of the object. TAsset is read
      // unconditionally, so tAsset is never null when this method returns.
      _asset = TAssetImpl_ResponseAdapter.TAsset.fromJson(reader, customScalarAdapters)
      if (possibleTypes("LivetickerTeaser").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null
      )) {
        // Rewind the reader, now typeCondtion is "LivetickerTeaser"
        reader.rewind()
        _teaser = TTeaserImpl_ResponseAdapter.TTeaser.fromJson(reader, customScalarAdapters)
      }

      // __typename!! cannot throw here, because the null case was rejected above.
      return de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset(
        __typename = __typename!!,
        tAsset = _asset!!,
        tVideo = _video,
        tTeaser = _teaser
      )
    }

    /**
     * Writes into the object the caller opened, with no beginObject of its own. The typename goes
     * first, then the TVideo fields when present, the TAsset fields always, and the TTeaser fields
     * when present, so the fields of all fragments share one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TMatchGoal.Asset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.tVideo != null) {
        TVideoImpl_ResponseAdapter.TVideo.toJson(writer, customScalarAdapters, value.tVideo)
      }
      TAssetImpl_ResponseAdapter.TAsset.toJson(writer, customScalarAdapters, value.tAsset)
      if (value.tTeaser != null) {
        TTeaserImpl_ResponseAdapter.TTeaser.toJson(writer, customScalarAdapters, value.tTeaser)
      }
    }
  }
}
