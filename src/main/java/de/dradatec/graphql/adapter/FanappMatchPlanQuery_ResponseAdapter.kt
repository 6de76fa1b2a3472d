/*
 * Converts the match plan query's JSON response to FanappMatchPlanQuery objects and back. Data
 * reads an optional matchPlan through MatchPlan, which reads a required list of matches and an
 * optional sponsor banner. Match and AppSponsorBanner each read __typename, rewind, and pass the
 * whole object to their fragment adapter. For that reason MatchPlan wraps both of them with
 * obj(true) so their objects are buffered. Writing mirrors reading, with each fragment's fields
 * merged into the object that holds __typename.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.FanappMatchPlanQuery
import de.dradatec.graphql.fragment.FanappMatchFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragment.FanappSponsorBannerImpl_ResponseAdapter

object FanappMatchPlanQuery_ResponseAdapter {
  object AppSponsorBanner : Adapter<FanappMatchPlanQuery.AppSponsorBanner> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappMatchPlanQuery.AppSponsorBanner {
      // Only __typename is picked out here. Every other key is left for the sponsor banner
      // fragment adapter after the rewind.
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This relies on MatchPlan reading the banner through obj(true). The rewind replays the
      // buffered object from its first key.
      reader.rewind()
      val fanappSponsorBanner = FanappSponsorBannerImpl_ResponseAdapter.FanappSponsorBanner.fromJson(reader,
          customScalarAdapters)
      // A banner object without __typename throws a NullPointerException here.
      return FanappMatchPlanQuery.AppSponsorBanner(
        __typename!!,
        fanappSponsorBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappMatchPlanQuery.AppSponsorBanner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Because no name call comes before this, the fragment's fields end up next to __typename in
      // one JSON object.
      FanappSponsorBannerImpl_ResponseAdapter.FanappSponsorBanner.toJson(writer, customScalarAdapters, value.fanappSponsorBanner)
    }
  }

  object Data : Adapter<FanappMatchPlanQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("matchPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappMatchPlanQuery.Data {
      // Left null when matchPlan is absent or JSON null, which gives a Data with no match plan.
      var _matchPlan: FanappMatchPlanQuery.MatchPlan? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchPlan = MatchPlan.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FanappMatchPlanQuery.Data(
        _matchPlan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappMatchPlanQuery.Data
    ) {
      writer.name("matchPlan")
      MatchPlan.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchPlan)
    }
  }

  object Match : Adapter<FanappMatchPlanQuery.Match> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappMatchPlanQuery.Match {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays the buffered match object so the match fragment adapter reads all of it, including
      // the __typename already consumed.
      reader.rewind()
      val fanappMatchFragment = FanappMatchFragmentImpl_ResponseAdapter.FanappMatchFragment.fromJson(reader,
          customScalarAdapters)
      return FanappMatchPlanQuery.Match(
        __typename!!,
        fanappMatchFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappMatchPlanQuery.Match
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMatchFragmentImpl_ResponseAdapter.FanappMatchFragment.toJson(writer, customScalarAdapters, value.fanappMatchFragment)
    }
  }

  object MatchPlan : Adapter<FanappMatchPlanQuery.MatchPlan> {
    private val RESPONSE_NAMES: List<String> = listOf("matches", "appSponsorBanner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappMatchPlanQuery.MatchPlan {
      var _matches: List<FanappMatchPlanQuery.Match>? = null
      var _appSponsorBanner: FanappMatchPlanQuery.AppSponsorBanner? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered on its own, so every Match rewinds only to the start of
          // its own object.
          0 -> _matches = Match.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _appSponsorBanner = AppSponsorBanner.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing matches key throws here, while an empty JSON array gives an empty list and
      // passes.
      return FanappMatchPlanQuery.MatchPlan(
        _matches!!,
        _appSponsorBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappMatchPlanQuery.MatchPlan
    ) {
      writer.name("matches")
      Match.obj(true).list().toJson(writer, customScalarAdapters, value.matches)
      // Both keys are always written, and a null banner becomes JSON null.
      writer.name("appSponsorBanner")
      AppSponsorBanner.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.appSponsorBanner)
    }
  }
}
