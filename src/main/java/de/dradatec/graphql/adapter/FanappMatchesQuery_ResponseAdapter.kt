/*
 * Converts the JSON response of FanappMatchesQuery into its Kotlin data classes and back, with one
 * adapter object for each selected object level. Reading starts at Data and passes down through
 * Matches, each Result, and the Away, Home, Kickoff, MatchState and Score objects. Each parent
 * hands the same JsonReader to the child adapter for a field, and the team objects are also passed
 * through FanappMatchesTeamImpl_ResponseAdapter. Every fromJson collects fields into local
 * nullables in whatever order the JSON gives them, then enforces required fields with !! when it
 * builds the result. Every toJson writes its fields in a fixed order into an object that the
 * caller has already opened.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.FanappMatchesQuery
import de.dradatec.graphql.fragment.FanappMatchesTeamImpl_ResponseAdapter
import de.dradatec.graphql.type.MatchPeriod
import de.dradatec.graphql.type.MatchStateType
import de.dradatec.graphql.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.graphql.type.adapter.MatchStateType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantSamConstructor",
    "SimplifyStringTemplate", "UNCHECKED_CAST", "JSON_FORMAT_REDUNDANCY", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Holds no state of its own, and each nested adapter is a stateless singleton, so one instance
 * serves every parse and every write.
 */
public object FanappMatchesQuery_ResponseAdapter {
    public object Data : Adapter<FanappMatchesQuery.Data> {
        /**
         * The position of a name in this list is the index selectName returns for it, so the
         * branches of the when below must keep the same order.
         */
        private val RESPONSE_NAMES: List<String> = listOf("matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappMatchesQuery.Data {
            var matches: FanappMatchesQuery.Matches? = null

            // Any result other than 0 ends the loop, which stops reading at the close of the
            // object. A repeated "matches" key would overwrite the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the Matches adapter so that the reader opens and closes the
                    // nested JSON object around its field loop.
                    0 -> matches = Matches.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // matches!! throws when the response object has no matches field, so a Data without it
            // is never built.
            return FanappMatchesQuery.Data(
                matches = matches!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappMatchesQuery.Data) {
            // Writes only a name-value pair with no beginObject, so the caller must already have
            // opened the enclosing object.
            writer.name("matches")
            Matches.obj().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    public object Matches : Adapter<FanappMatchesQuery.Matches> {
        private val RESPONSE_NAMES: List<String> = listOf("results")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappMatchesQuery.Matches {
            var results: List<FanappMatchesQuery.Result>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the wrapped object adapter to each
                    // element in order. For example, an array of three match objects yields a
                    // three-element List<Result>, and an empty array yields an empty list. A
                    // missing key leaves results null, and parsing then fails at results!!.
                    0 -> results = Result.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FanappMatchesQuery.Matches(
                results = results!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappMatchesQuery.Matches) {
            writer.name("results")
            Result.obj().list().toJson(writer, customScalarAdapters, value.results)
        }
    }

    public object Result : Adapter<FanappMatchesQuery.Result> {
        /**
         * Indices 0 to 4 map to these five names in this exact order, matching the when branches
         * in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf("attendance", "away", "home", "kickoff",
                "matchState")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappMatchesQuery.Result {
            var attendance: Int? = null
            var away: FanappMatchesQuery.Away? = null
            var home: FanappMatchesQuery.Home? = null
            var kickoff: FanappMatchesQuery.Kickoff? = null
            var matchState: FanappMatchesQuery.MatchState? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // attendance is nullable in both the JSON and the Kotlin model, so a JSON null
                    // and a missing key both leave it null without error.
                    0 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole team object before Away reads it, which is what
                    // lets the reader.rewind() inside Away.fromJson work. nullable() returns null
                    // for a JSON null without calling Away at all.
                    1 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // kickoff and matchState use the unbuffered obj() because their adapters read
                    // their object in a single pass without rewinding.
                    3 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
                    4 -> matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only kickoff and matchState are asserted non-null. For example, a result object that
            // contains only kickoff and matchState produces a Result whose attendance, away and
            // home are all null.
            return FanappMatchesQuery.Result(
                attendance = attendance,
                away = away,
                home = home,
                kickoff = kickoff!!,
                matchState = matchState!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappMatchesQuery.Result) {
            // Every key is written even when its value is null, so a round trip turns an absent
            // attendance, away or home into an explicit JSON null.
            writer.name("attendance")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
            writer.name("away")
            Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
            writer.name("home")
            Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
            writer.name("kickoff")
            Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
            writer.name("matchState")
            MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
        }
    }

    public object Away : Adapter<FanappMatchesQuery.Away> {
        /**
         * Only __typename is selected in this pass. The fragment adapter reads the team's
         * remaining fields after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappMatchesQuery.Away {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the start of the same object
            reader.rewind()
            // Because the reader was rewound, the fragment's fields and the __typename read above
            // both come from the same buffered JSON object.
            val fanappMatchesTeam = FanappMatchesTeamImpl_ResponseAdapter.FanappMatchesTeam.fromJson(reader, customScalarAdapters)
            return FanappMatchesQuery.Away(
                __typename = __typename!!,
                fanappMatchesTeam = fanappMatchesTeam
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappMatchesQuery.Away) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields straight after __typename into the same open object,
            // with no obj() wrapper, so the output is one flat team object rather than a nested
            // one.
            FanappMatchesTeamImpl_ResponseAdapter.FanappMatchesTeam.toJson(writer, customScalarAdapters, value.fanappMatchesTeam)
        }
    }

    /**
     * Has the same shape as Away: it reads __typename, rewinds, and hands the rest of the object
     * to the same team fragment adapter, so both sides of a match are parsed the same way.
     */
    public object Home : Adapter<FanappMatchesQuery.Home> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappMatchesQuery.Home {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the start of the same object
            reader.rewind()
            val fanappMatchesTeam = FanappMatchesTeamImpl_ResponseAdapter.FanappMatchesTeam.fromJson(reader, customScalarAdapters)
            return FanappMatchesQuery.Home(
                __typename = __typename!!,
                fanappMatchesTeam = fanappMatchesTeam
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappMatchesQuery.Home) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FanappMatchesTeamImpl_ResponseAdapter.FanappMatchesTeam.toJson(writer, customScalarAdapters, value.fanappMatchesTeam)
        }
    }

    public object Kickoff : Adapter<FanappMatchesQuery.Kickoff> {
        private val RESPONSE_NAMES: List<String> = listOf("startDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappMatchesQuery.Kickoff {
            // startDate is typed Any? because AnyAdapter returns whatever value it builds from the
            // JSON token, with no custom scalar conversion applied.
            var startDate: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // startDate!! makes the field required, so a kickoff object without startDate fails
            // here.
            return FanappMatchesQuery.Kickoff(
                startDate = startDate!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappMatchesQuery.Kickoff) {
            writer.name("startDate")
            // Writes back whatever value startDate holds through AnyAdapter, so its JSON shape
            // follows the runtime type of that value.
            AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
        }
    }

    public object MatchState : Adapter<FanappMatchesQuery.MatchState> {
        private val RESPONSE_NAMES: List<String> = listOf("matchStateType", "score", "matchPeriod")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappMatchesQuery.MatchState {
            var matchStateType: MatchStateType? = null
            var score: FanappMatchesQuery.Score? = null
            var matchPeriod: MatchPeriod? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // matchStateType is read without nullable(), unlike matchPeriod, so the enum
                    // adapter always receives a value here.
                    0 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> score = Score.obj().fromJson(reader, customScalarAdapters)
                    2 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // matchStateType and score are required. matchPeriod passes through as null when it is
            // absent or when its JSON value is null.
            return FanappMatchesQuery.MatchState(
                matchStateType = matchStateType!!,
                score = score!!,
                matchPeriod = matchPeriod
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappMatchesQuery.MatchState) {
            writer.name("matchStateType")
            MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
            writer.name("score")
            Score.obj().toJson(writer, customScalarAdapters, value.score)
            writer.name("matchPeriod")
            // nullable() writes a JSON null when matchPeriod is null and otherwise delegates to
            // the enum adapter.
            MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
        }
    }

    public object Score : Adapter<FanappMatchesQuery.Score> {
        /**
         * away and home are read as text through StringAdapter rather than as numbers. pastPeriod
         * alone may be null.
         */
        private val RESPONSE_NAMES: List<String> = listOf("away", "home", "pastPeriod")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappMatchesQuery.Score {
            var away: String? = null
            var home: String? = null
            var pastPeriod: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> away = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> home = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> pastPeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"away":"1","home":"2"} the result is Score(away = "1", home = "2", pastPeriod =
            // null). Leaving out home would throw at home!!.
            return FanappMatchesQuery.Score(
                away = away!!,
                home = home!!,
                pastPeriod = pastPeriod
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappMatchesQuery.Score) {
            // The fields are written in list order (away, home, pastPeriod), and pastPeriod is
            // emitted as an explicit null when it is missing.
            writer.name("away")
            StringAdapter.toJson(writer, customScalarAdapters, value.away)
            writer.name("home")
            StringAdapter.toJson(writer, customScalarAdapters, value.home)
            writer.name("pastPeriod")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastPeriod)
        }
    }
}
