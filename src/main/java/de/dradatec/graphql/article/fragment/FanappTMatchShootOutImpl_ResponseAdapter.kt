/*
 * Converts the FanappTMatchShootOut fragment between JSON and its Kotlin class, in both
 * directions. The outer adapter reads the eight fields by name and hands the asset and scorer
 * sub-objects to the nested Asset and Scorer adapters. Each of those is wrapped by obj(true) and
 * nullable(), so a JSON null becomes a Kotlin null. The nested adapters read __typename, rewind
 * the buffered object, and pass the whole object again to the shared asset or player fragment
 * adapter. Writing mirrors reading: fields go out in the order of RESPONSE_NAMES, and a null value
 * is still written under its name.
 */
package de.dradatec.graphql.article.fragment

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

// Different ResponseAdapter implementations for types
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType"
)
object FanappTMatchShootOutImpl_ResponseAdapter {
  object FanappTMatchShootOut : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchShootOut> {
    /**
     * Order matters here: selectName returns a field's index in this list, and the when branches
     * in fromJson are keyed by those indices. Inserting or reordering a name means updating both
     * together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "asset",
      "awayTeamEmblem",
      "homeTeamEmblem",
      "goalStatusAwayTeam",
      "goalStatusHomeTeam",
      "scorer"
    )

    /**
     * Every local starts as null and changes only if its key appears, and keys may arrive in any
     * order. A response with no scorer key therefore yields a FanappTMatchShootOut whose scorer is
     * null rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTMatchShootOut {
      var headline: String? = null
      var comment: String? = null
      var asset: de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Asset? = null
      var awayTeamEmblem: Any? = null
      var homeTeamEmblem: Any? = null
      var goalStatusAwayTeam: Int? = null
      var goalStatusHomeTeam: Int? = null
      var scorer: de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Scorer? = null
      // The loop runs until selectName gives a result outside 0..7, which the else branch takes as
      // the end of the fields it knows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the sub-object, which lets Asset.fromJson rewind and read it a
          // second time. nullable() returns null for a JSON null without calling Asset at all.
          2 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The emblems are kept as Any, so whatever JSON value arrives (object, list or scalar)
          // is stored as read and written back by toJson.
          3 -> awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> scorer = Scorer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.article.fragment.FanappTMatchShootOut(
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

    /**
     * This method writes names and values only. The enclosing object is opened and closed by
     * whoever calls this adapter, as obj() does for the nested adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTMatchShootOut) {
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

  object Asset : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Asset> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Two passes over one object: the loop picks out __typename, then rewind returns the reader to
     * the start of the same object. That lets FanappTAssetImpl_ResponseAdapter.FanappTAsset read
     * its own fields from the beginning; without the rewind it would start where the loop stopped.
     * If __typename never appears, the !! below throws a NullPointerException, so the key is
     * required inside any non-null asset.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Asset {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fanappTAsset = FanappTAssetImpl_ResponseAdapter.FanappTAsset.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Asset(
        fanappTAsset = fanappTAsset,
        __typename = __typename!!
      )
    }

    /**
     * __typename goes first, then the asset fragment adapter appends its fields to the same JSON
     * object, since no new object is opened here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Asset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappTAssetImpl_ResponseAdapter.FanappTAsset.toJson(writer, customScalarAdapters, value.fanappTAsset)

    }
  }

  /**
   * Same two-pass pattern as Asset, but the rewound object is read by the player fragment adapter
   * and the result wraps a FanappTPlayer.
   */
  object Scorer : Adapter<de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Scorer> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Scorer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fanappTPlayer = FanappTPlayerImpl_ResponseAdapter.FanappTPlayer.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Scorer(
        fanappTPlayer = fanappTPlayer,
        __typename = __typename!!
      )
    }

    /**
     * Mirrors Asset.toJson: __typename first, then the player fragment's fields, all inside the
     * object opened by the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.article.fragment.FanappTMatchShootOut.Scorer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappTPlayerImpl_ResponseAdapter.FanappTPlayer.toJson(writer, customScalarAdapters, value.fanappTPlayer)

    }
  }
}
