/*
 * Converts the JSON response of MatchPlanQuery to and from its Kotlin data classes through three
 * nested adapters. Data holds an optional matchPlan, MatchPlan holds an optional appSponsorBanner,
 * and AppSponsorBanner reads __typename before handing the same JSON object to the SponsorBanner
 * fragment adapter. Each fromJson loops until selectName returns something other than 0, and each
 * toJson writes the same fields in the same order.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchPlanQuery
import de.dradatec.miasanmia.fanapp.fragment.SponsorBanner
import de.dradatec.miasanmia.fanapp.fragment.SponsorBannerImpl_ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MatchPlanQuery_ResponseAdapter {
  object Data : Adapter<MatchPlanQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("matchPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPlanQuery.Data {
      var _matchPlan: MatchPlanQuery.MatchPlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come back as a null matchPlan instead of failing in the
          // nested adapter.
          0 -> _matchPlan = MatchPlan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchPlanQuery.Data(
        matchPlan = _matchPlan
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPlanQuery.Data) {
      // The name is always written, so a null matchPlan is emitted as an explicit JSON null rather
      // than left out.
      writer.name("matchPlan")
      MatchPlan.obj().nullable().toJson(writer, customScalarAdapters, value.matchPlan)
    }
  }

  object MatchPlan : Adapter<MatchPlanQuery.MatchPlan> {
    val RESPONSE_NAMES: List<String> = listOf("appSponsorBanner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPlanQuery.MatchPlan {
      var _appSponsorBanner: MatchPlanQuery.AppSponsorBanner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true to obj buffers the banner object so it can be read more than once, which
          // the rewind in AppSponsorBanner needs.
          0 -> _appSponsorBanner = AppSponsorBanner.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchPlanQuery.MatchPlan(
        appSponsorBanner = _appSponsorBanner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPlanQuery.MatchPlan) {
      writer.name("appSponsorBanner")
      AppSponsorBanner.obj(true).nullable().toJson(writer, customScalarAdapters, value.appSponsorBanner)
    }
  }

  object AppSponsorBanner : Adapter<MatchPlanQuery.AppSponsorBanner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPlanQuery.AppSponsorBanner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start over from its beginning.
      reader.rewind()
      val _sponsorBanner: SponsorBanner = SponsorBannerImpl_ResponseAdapter.SponsorBanner.fromJson(reader, customScalarAdapters)
      // The !! throws if the object carried no __typename field, so a banner without one fails the
      // whole parse.
      return MatchPlanQuery.AppSponsorBanner(
        __typename = __typename!!,
        sponsorBanner = _sponsorBanner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPlanQuery.AppSponsorBanner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first: the fragment adapter adds its fields into the same open object,
      // right after __typename.
      SponsorBannerImpl_ResponseAdapter.SponsorBanner.toJson(writer, customScalarAdapters, value.sponsorBanner)
    }
  }
}
