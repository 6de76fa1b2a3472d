/*
 * Converts a match-goal fragment between JSON and its Kotlin data class. The outer adapter reads
 * the top-level keys in any order, builds the goal, and delegates the nested asset to the inner
 * adapter. The inner adapter first reads only the type name. It then rewinds the reader and parses
 * the same object again for each fragment whose type condition matches, so each fragment adapter
 * sees every key. Writing mirrors reading: it emits the type name, then the fields of each
 * non-null fragment, all into one JSON object.
 */
package de.dradatec.graphql.article.fragment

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
import de.dradatec.graphql.type.GoalType
import de.dradatec.graphql.type.adapter.GoalType_ResponseAdapter

object FanappTMatchGoalImpl_ResponseAdapter {

  /**
   * Reads an asset that can hold several fragments at once; the type name decides which of the
   * optional ones are filled.
   */
  object Asset : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchGoal.Asset> {
    /**
     * The first pass looks up only the type name, so any other key ends the loop.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTMatchGoal.Asset {
      var _fanappTVideo: FanappTVideo? = null
      var _fanappTAsset: FanappTAsset? = null
      var _fanappTTeaser: FanappTTeaser? = null
      var __typename: String? = null
      while (true) {
        // An index of 0 stores the type name, and any other result exits the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the type name never appeared, parsing fails with an IllegalStateException before any
      // fragment is read.
      check(__typename != null) { "__typename was not found" }
      // The video fragment is parsed only when the type name matches this type condition; for any
      // other type name, fanappTVideo stays null.
      if (possibleTypes("LivetickerVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed keys, so the reader must return to the start of the
        // object before a fragment adapter can read it.
        reader.rewind()
        _fanappTVideo = 
            FanappTVideoImpl_ResponseAdapter.FanappTVideo.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      // This fragment has no type condition, so it is parsed for every type name and is never
      // null.
      _fanappTAsset = 
          FanappTAssetImpl_ResponseAdapter.FanappTAsset.fromJson(reader, customScalarAdapters)

      if (possibleTypes("LivetickerTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _fanappTTeaser = 
            FanappTTeaserImpl_ResponseAdapter.FanappTTeaser.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.graphql.article.fragment.FanappTMatchGoal.Asset(
        __typename = __typename,
        fanappTVideo = _fanappTVideo,
        fanappTAsset = _fanappTAsset,
        fanappTTeaser = _fanappTTeaser
      )
    }

    /**
     * Nothing here opens or closes an object, so the type name and all fragment fields are written
     * side by side into the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTMatchGoal.Asset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragments that did not match on read are null and are skipped, so their fields are not
      // written.
      if (value.fanappTVideo != null) {
        FanappTVideoImpl_ResponseAdapter.FanappTVideo.toJson(writer, customScalarAdapters, value.fanappTVideo)
      }
      FanappTAssetImpl_ResponseAdapter.FanappTAsset.toJson(writer, customScalarAdapters, value.fanappTAsset)
      if (value.fanappTTeaser != null) {
        FanappTTeaserImpl_ResponseAdapter.FanappTTeaser.toJson(writer, customScalarAdapters, value.fanappTTeaser)
      }
    }
  }

  object FanappTMatchGoal : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchGoal> {
    private val RESPONSE_NAMES = listOf<String>(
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
     * Keys may come in any order. Each index from 0 to 9 stores the value for the key at that
     * position, and any other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTMatchGoal {
      var headline: String? = null
      var comment: String? = null
      var asset: de.dradatec.graphql.article.fragment.FanappTMatchGoal.Asset? = null
      var goalType: GoalType? = null
      var isFcbEvent: Boolean? = null
      var retracted: Boolean? = null
      var goalStatusAwayTeam: Int? = null
      var goalStatusHomeTeam: Int? = null
      var homeTeamEmblem: Any? = null
      var awayTeamEmblem: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Asset in a buffered object adapter, which lets Asset rewind the
          // reader. nullable() maps a JSON null to a null asset.
          2 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // This adapter is not nullable, so a JSON null here fails. A missing key leaves goalType
          // null, and the !! below then throws a NullPointerException.
          3 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The emblems are read as untyped values, so they can be maps, lists or scalars.
          8 -> homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only goalType and retracted are required. Every other field is null when its key is
      // absent.
      return de.dradatec.graphql.article.fragment.FanappTMatchGoal(
        headline = headline,
        comment = comment,
        asset = asset,
        goalType = goalType!!,
        isFcbEvent = isFcbEvent,
        retracted = retracted!!,
        goalStatusAwayTeam = goalStatusAwayTeam,
        goalStatusHomeTeam = goalStatusHomeTeam,
        homeTeamEmblem = homeTeamEmblem,
        awayTeamEmblem = awayTeamEmblem
      )
    }

    /**
     * Writes all ten keys in a fixed order, including those whose values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTMatchGoal) {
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
}
