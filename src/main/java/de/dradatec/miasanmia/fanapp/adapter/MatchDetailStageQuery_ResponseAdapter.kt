/*
 * Converts the JSON response of the match detail query into MatchDetailStageQuery model objects
 * and back, with one Adapter object per nested selection. Reading starts at Data, which hands off
 * to MatchPage, which hands off to HeroImage and Match, and Match fans out to the remaining
 * adapters. Each fromJson gathers keys into local nullable variables through selectName against
 * its RESPONSE_NAMES, then builds the model, using !! on required fields so that an absent
 * required key throws. The types carrying a fragment (HeroImage, Kickoff, MatchState, Home, Away,
 * Goal) read their own keys, rewind the reader and pass the same object to the fragment's adapter,
 * which is why their parents wrap them with obj(true). toJson walks the same tree in the same key
 * order, and no adapter keeps state between calls.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.MatchDetailStageQuery
import de.dradatec.miasanmia.fanapp.fragment.GoalFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.KickoffFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.MatchStateFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeamFragmentImpl_ResponseAdapter

/**
 * Acts only as a namespace; every nested adapter keeps its working values in locals, so one
 * instance can be reused for any number of responses.
 */
object MatchDetailStageQuery_ResponseAdapter {
    /**
     * Root adapter for the top-level object, which holds the single optional matchPage entry.
     */
    object Data : Adapter<MatchDetailStageQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.Data {
          // Stays null if the key never appears; matchPage is nullable, so there is no check
          // before building Data.
          var _matchPage: MatchDetailStageQuery.MatchPage? = null

          while (true) {
            // selectName gives the position in RESPONSE_NAMES of the next matching key, and any
            // other result ends the loop, so the branch numbers depend on the order of
            // RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() handles the braces of the nested object, and nullable() turns a JSON null
              // into a Kotlin null without calling into MatchPage.
              0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MatchDetailStageQuery.Data(
            matchPage = _matchPage
          )
        }

        /**
         * Writes only the name and value; the enclosing object braces come from whoever calls this
         * adapter, as obj() does for the nested ones.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.Data) {
          writer.name("matchPage")
          MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
        }

        /**
         * Index 0 here is the 0 branch in fromJson.
         */
        val RESPONSE_NAMES = listOf("matchPage")
    }

    /**
     * Reads the page object, where both heroImage and match are required.
     */
    object MatchPage : Adapter<MatchDetailStageQuery.MatchPage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.MatchPage {
          var _heroImage: MatchDetailStageQuery.HeroImage? = null
          var _match: MatchDetailStageQuery.Match? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the image object so that HeroImage.fromJson can rewind and read
              // it a second time for its fragment.
              0 -> _heroImage = HeroImage.obj(true).fromJson(reader, customScalarAdapters)
              // Plain obj(): Match itself never rewinds, while its fragment-carrying children are
              // buffered one by one in Match.fromJson.
              1 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If either key is absent, !! throws NullPointerException, so a page without a hero
          // image or a match fails the whole parse instead of producing a partial object.
          return MatchDetailStageQuery.MatchPage(
            heroImage = _heroImage!!,
            match = _match!!
          )
        }

        /**
         * Keys are written in the order of RESPONSE_NAMES, using the same wrappers as fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.MatchPage) {
          writer.name("heroImage")
          HeroImage.obj(true).toJson(writer, customScalarAdapters, value.heroImage)
          writer.name("match")
          Match.obj().toJson(writer, customScalarAdapters, value.match)
        }

        val RESPONSE_NAMES = listOf("heroImage", "match")
    }

    object HeroImage : Adapter<MatchDetailStageQuery.HeroImage> {
        /**
         * Makes two passes over one object: the loop picks out __typename, then rewind() returns
         * to the object's first key so that the fragment adapter can read the preset fields from
         * the same data.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.HeroImage {
          var _typename: String? = null

          while (true) {
            // Only __typename is taken here; the loop ends as soon as selectName reports no
            // further match.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment fields
          reader.rewind()
          // Must come after rewind(); the fragment adapter reads the whole object from its start.
          // For example, with {"__typename":"Image", ...}, the first pass keeps "Image" and this
          // call sees every key again, __typename included.
          val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
          // __typename is required, so a missing one throws at !! even after the fragment read has
          // succeeded.
          return MatchDetailStageQuery.HeroImage(
            __typename = _typename!!,
            imagePresetFragment = imagePresetFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.HeroImage) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment adapter writes its fields into the same object right after __typename,
          // with no name of its own, mirroring how fromJson read both from one object.
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
        }

        /**
         * Only __typename is read directly; every other image field arrives through the fragment.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Reads the core match record; only attendance, stadium, home and away may be null, and all
     * other fields are required.
     */
    object Match : Adapter<MatchDetailStageQuery.Match> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.Match {
          var _id: String? = null
          var _attendance: Int? = null
          var _stadium: String? = null
          var _tvBroadcasts: List<String>? = null
          var _kickoff: MatchDetailStageQuery.Kickoff? = null
          var _home: MatchDetailStageQuery.Home? = null
          var _away: MatchDetailStageQuery.Away? = null
          var _goals: List<MatchDetailStageQuery.Goal>? = null
          var _matchState: MatchDetailStageQuery.MatchState? = null
          var _selectedData: MatchDetailStageQuery.SelectedData? = null

          // Keys may arrive in any order, and each branch fills its own local; a key that appears
          // twice keeps its last value.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              // attendance ends up null both for an explicit JSON null and for an absent key; the
              // two cases are not told apart.
              1 -> _attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              2 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // list() reads a JSON array element by element through the non-null StringAdapter,
              // and the list itself is required when the model is built.
              3 -> _tvBroadcasts = StringAdapter.list().fromJson(reader, customScalarAdapters)
              // Buffered because Kickoff.fromJson rewinds to feed its fragment.
              4 -> _kickoff = Kickoff.obj(true).fromJson(reader, customScalarAdapters)
              // nullable() sits outside obj(true), so a JSON null returns before any buffering,
              // and a present object is buffered for the rewind in Home.fromJson.
              5 -> _home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
              6 -> _away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
              // Each array element is buffered on its own, so every Goal rewinds within its own
              // object; three goals mean three buffered objects and three GoalFragment reads.
              7 -> _goals = Goal.obj(true).list().fromJson(reader, customScalarAdapters)
              8 -> _matchState = MatchState.obj(true).fromJson(reader, customScalarAdapters)
              // Not buffered, because SelectedData carries no fragment.
              9 -> _selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Six fields pass through !!, namely id, tvBroadcasts, kickoff, goals, matchState and
          // selectedData; the resulting exception carries no field name, so the JSON has to be
          // checked to find the absent key.
          return MatchDetailStageQuery.Match(
            id = _id!!,
            attendance = _attendance,
            stadium = _stadium,
            tvBroadcasts = _tvBroadcasts!!,
            kickoff = _kickoff!!,
            home = _home,
            away = _away,
            goals = _goals!!,
            matchState = _matchState!!,
            selectedData = _selectedData!!
          )
        }

        /**
         * Writes all ten keys; the nullable ones are written as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.Match) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("attendance")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
          writer.name("stadium")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
          writer.name("tvBroadcasts")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.tvBroadcasts)
          writer.name("kickoff")
          Kickoff.obj(true).toJson(writer, customScalarAdapters, value.kickoff)
          writer.name("home")
          Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
          writer.name("away")
          Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
          writer.name("goals")
          Goal.obj(true).list().toJson(writer, customScalarAdapters, value.goals)
          writer.name("matchState")
          MatchState.obj(true).toJson(writer, customScalarAdapters, value.matchState)
          writer.name("selectedData")
          SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
        }

        /**
         * Ten names whose positions 0 to 9 must match the branches in fromJson; moving "goals"
         * would send its array to the wrong adapter.
         */
        val RESPONSE_NAMES = listOf("id", "attendance", "stadium", "tvBroadcasts", "kickoff", "home", "away", "goals", "matchState", "selectedData")
    }

    /**
     * Both members are optional, so an object with neither key still parses, giving SelectedData
     * with two nulls.
     */
    object SelectedData : Adapter<MatchDetailStageQuery.SelectedData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.SelectedData {
          var _matchDayData: MatchDetailStageQuery.MatchDayData? = null
          var _competitionData: MatchDetailStageQuery.CompetitionData? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _matchDayData = MatchDayData.obj().nullable().fromJson(reader, customScalarAdapters)
              1 -> _competitionData = CompetitionData.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MatchDetailStageQuery.SelectedData(
            matchDayData = _matchDayData,
            competitionData = _competitionData
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.SelectedData) {
          writer.name("matchDayData")
          MatchDayData.obj().nullable().toJson(writer, customScalarAdapters, value.matchDayData)
          writer.name("competitionData")
          CompetitionData.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
        }

        val RESPONSE_NAMES = listOf("matchDayData", "competitionData")
    }

    /**
     * Reads a pair of strings, key and value, both required.
     */
    object MatchDayData : Adapter<MatchDetailStageQuery.MatchDayData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.MatchDayData {
          var _key: String? = null
          var _value: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // An absent key throws here, and an explicit JSON null is already rejected inside
          // StringAdapter before this point.
          return MatchDetailStageQuery.MatchDayData(
            key = _key!!,
            value = _value!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.MatchDayData) {
          writer.name("key")
          StringAdapter.toJson(writer, customScalarAdapters, value.key)
          writer.name("value")
          StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES = listOf("key", "value")
    }

    /**
     * Same logic as MatchDayData but producing CompetitionData; a change to one adapter is not
     * picked up by the other.
     */
    object CompetitionData : Adapter<MatchDetailStageQuery.CompetitionData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.CompetitionData {
          var _key: String? = null
          var _value: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MatchDetailStageQuery.CompetitionData(
            key = _key!!,
            value = _value!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.CompetitionData) {
          writer.name("key")
          StringAdapter.toJson(writer, customScalarAdapters, value.key)
          writer.name("value")
          StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES = listOf("key", "value")
    }

    /**
     * Uses the same two-pass read as HeroImage, with KickoffFragment receiving the rewound object.
     */
    object Kickoff : Adapter<MatchDetailStageQuery.Kickoff> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.Kickoff {
          var _typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment fields
          reader.rewind()
          // Relies on the obj(true) wrapper in Match.fromJson, since the rewind above needs the
          // buffered reader.
          val kickoffFragment = KickoffFragmentImpl_ResponseAdapter.KickoffFragment.fromJson(reader, customScalarAdapters)
          return MatchDetailStageQuery.Kickoff(
            __typename = _typename!!,
            kickoffFragment = kickoffFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.Kickoff) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          KickoffFragmentImpl_ResponseAdapter.KickoffFragment.toJson(writer, customScalarAdapters, value.kickoffFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Unlike the other fragment holders, it also reads a nested field itself, so timeInfo is
     * parsed in the first pass and is available again to MatchStateFragment after the rewind.
     */
    object MatchState : Adapter<MatchDetailStageQuery.MatchState> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.MatchState {
          var _typename: String? = null
          var _timeInfo: MatchDetailStageQuery.TimeInfo? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // An ordinary unbuffered nested object; it is consumed fully in the first pass, and
              // the rewind of the enclosing buffered object exposes it again.
              1 -> _timeInfo = TimeInfo.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment fields
          reader.rewind()
          val matchStateFragment = MatchStateFragmentImpl_ResponseAdapter.MatchStateFragment.fromJson(reader, customScalarAdapters)
          return MatchDetailStageQuery.MatchState(
            __typename = _typename!!,
            timeInfo = _timeInfo!!,
            matchStateFragment = matchStateFragment
          )
        }

        /**
         * Writes __typename, then timeInfo, then the fragment's fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.MatchState) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("timeInfo")
          TimeInfo.obj().toJson(writer, customScalarAdapters, value.timeInfo)
          MatchStateFragmentImpl_ResponseAdapter.MatchStateFragment.toJson(writer, customScalarAdapters, value.matchStateFragment)
        }

        val RESPONSE_NAMES = listOf("__typename", "timeInfo")
    }

    /**
     * showClock and the two main descriptions are required; the two additional descriptions may be
     * null or absent.
     */
    object TimeInfo : Adapter<MatchDetailStageQuery.TimeInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.TimeInfo {
          var _showClock: Boolean? = null
          var _descriptionLong: String? = null
          var _descriptionShort: String? = null
          var _additionalDescriptionLong: String? = null
          var _additionalDescriptionShort: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // BooleanAdapter does not accept null, so showClock must be an actual true or false.
              0 -> _showClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
              1 -> _descriptionLong = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _descriptionShort = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _additionalDescriptionLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _additionalDescriptionShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // For example, {"showClock":true,"descriptionLong":"a","descriptionShort":"b"} yields
          // TimeInfo(true, "a", "b", null, null).
          return MatchDetailStageQuery.TimeInfo(
            showClock = _showClock!!,
            descriptionLong = _descriptionLong!!,
            descriptionShort = _descriptionShort!!,
            additionalDescriptionLong = _additionalDescriptionLong,
            additionalDescriptionShort = _additionalDescriptionShort
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.TimeInfo) {
          writer.name("showClock")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)
          writer.name("descriptionLong")
          StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)
          writer.name("descriptionShort")
          StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)
          writer.name("additionalDescriptionLong")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)
          writer.name("additionalDescriptionShort")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
        }

        val RESPONSE_NAMES = listOf("showClock", "descriptionLong", "descriptionShort", "additionalDescriptionLong", "additionalDescriptionShort")
    }

    /**
     * Home and Away parse identically through TeamFragment; only the model type they build
     * differs.
     */
    object Home : Adapter<MatchDetailStageQuery.Home> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.Home {
          var _typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment fields
          reader.rewind()
          // The same TeamFragment adapter serves both teams, so a change to that fragment affects
          // home and away alike.
          val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
          return MatchDetailStageQuery.Home(
            __typename = _typename!!,
            teamFragment = teamFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.Home) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object Away : Adapter<MatchDetailStageQuery.Away> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.Away {
          var _typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment fields
          reader.rewind()
          // Reached only for a non-null away object, because the nullable() wrapper in
          // Match.fromJson returns null first.
          val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
          return MatchDetailStageQuery.Away(
            __typename = _typename!!,
            teamFragment = teamFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.Away) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Called once per array element through Goal.obj(true).list(), so each rewind returns to the
     * start of that goal's own object, not to the start of the list.
     */
    object Goal : Adapter<MatchDetailStageQuery.Goal> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailStageQuery.Goal {
          var _typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Read the same object again for the fragment fields
          reader.rewind()
          val goalFragment = GoalFragmentImpl_ResponseAdapter.GoalFragment.fromJson(reader, customScalarAdapters)
          return MatchDetailStageQuery.Goal(
            __typename = _typename!!,
            goalFragment = goalFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailStageQuery.Goal) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          GoalFragmentImpl_ResponseAdapter.GoalFragment.toJson(writer, customScalarAdapters, value.goalFragment)
        }

        /**
         * __typename is the only key read directly; every other goal field reaches the model only
         * through the rewind pass.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }
}
