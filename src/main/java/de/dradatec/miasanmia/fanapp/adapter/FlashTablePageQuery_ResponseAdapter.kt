/*
 * Converts the JSON response of FlashTablePageQuery into its Kotlin data classes and back, with
 * one adapter object for each object in the response tree. Reading starts at Data and descends
 * through MatchPage, SubPage, MatchSubPageData and the standings table. Each fromJson loops over
 * selectName, hands nested objects to their adapter wrapped in obj(), list() or nullable(), and
 * then builds the class, where !! throws for any missing required field. toJson walks the same
 * tree, and CustomScalarAdapters is passed unchanged down every call. MatchSubPageData is the only
 * polymorphic step: it reads __typename, then rewinds a buffered reader so OnMatchDayStandings can
 * read the same object a second time.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.FlashTablePageQuery
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.RankMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.RankShift_ResponseAdapter

/**
 * Groups the adapters so each one can refer to the others by simple name, for example MatchPage
 * delegating to Match, SubPage and HeroImage.
 */
object FlashTablePageQuery_ResponseAdapter {
  object Data : Adapter<FlashTablePageQuery.Data> {
    /**
     * The index of each name here is the number matched in the when below, so reordering this list
     * without renumbering the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchPage")

    /**
     * Collects fields in local variables until the object ends, so the JSON keys may arrive in any
     * order; a repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Data {
      var _matchPage: FlashTablePageQuery.MatchPage? = null
      while (true) {
        // selectName returns the position of the next known key in RESPONSE_NAMES, passing over
        // any other key; any other result, as at the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(), so a JSON null yields null without trying to open an
          // object.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchPage is optional here: if the key is missing or null, Data is still built, with a
      // null matchPage.
      return FlashTablePageQuery.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.Data,
    ) {
      // Each value is written right after its name into an object that the caller has already
      // opened.
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  object MatchPage : Adapter<FlashTablePageQuery.MatchPage> {
    /**
     * All three fields are required, so a response lacking any one of them fails in fromJson
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("match", "subPages", "heroImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.MatchPage {
      var _match: FlashTablePageQuery.Match? = null
      var _subPages: List<FlashTablePageQuery.SubPage>? = null
      var _heroImage: FlashTablePageQuery.HeroImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // match is read without nullable(), so a JSON null here is not accepted as an empty
          // match.
          0 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element to SubPage.obj(), keeping the
          // server's order.
          1 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _heroImage = HeroImage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its key never appeared, so a partial match page
      // is never returned.
      return FlashTablePageQuery.MatchPage(
          match = _match!!,
          subPages = _subPages!!,
          heroImage = _heroImage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.MatchPage,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES; the reader above does not depend
      // on this order.
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)

      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)

      writer.name("heroImage")
      HeroImage.obj().toJson(writer, customScalarAdapters, value.heroImage)
    }
  }

  object Match : Adapter<FlashTablePageQuery.Match> {
    /**
     * sportsDataId is the only optional field of the three.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId", "selectedData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Match {
      var _id: String? = null
      var _sportsDataId: String? = null
      var _selectedData: FlashTablePageQuery.SelectedData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, which is why _sportsDataId is passed on
          // below without !!.
          1 -> _sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // selectedData must be an object; its own content may still be empty, because
          // competitionData is optional.
          2 -> _selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or selectedData throws here, while a missing sportsDataId just leaves it
      // null.
      return FlashTablePageQuery.Match(
          id = _id!!,
          sportsDataId = _sportsDataId,
          selectedData = _selectedData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.Match,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)

      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }
  }

  object SelectedData : Adapter<FlashTablePageQuery.SelectedData> {
    /**
     * Holds one optional nested object, so an absent or null competitionData is a valid result.
     */
    val RESPONSE_NAMES: List<String> = listOf("competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.SelectedData {
      var _competitionData: FlashTablePageQuery.CompetitionData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable(obj()) pattern as matchPage in Data: null in JSON becomes null in
          // Kotlin.
          0 -> _competitionData = CompetitionData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.SelectedData(
        competitionData = _competitionData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.SelectedData,
    ) {
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  object CompetitionData : Adapter<FlashTablePageQuery.CompetitionData> {
    /**
     * Both key and value are required plain strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.CompetitionData {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either key or value missing makes the matching !! throw.
      return FlashTablePageQuery.CompetitionData(
          key = _key!!,
          value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.CompetitionData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object HeroImage : Adapter<FlashTablePageQuery.HeroImage> {
    /**
     * url is held as Any, while alt is a required string and caption an optional one.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.HeroImage {
      var _url: Any? = null
      var _alt: String? = null
      var _caption: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter turns the JSON value into a general Kotlin value instead of a typed one,
          // which is why _url is declared as Any?.
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url or alt throws; a missing caption stays null.
      return FlashTablePageQuery.HeroImage(
          url = _url!!,
          alt = _alt!!,
          caption = _caption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.HeroImage,
    ) {
      writer.name("url")
      // AnyAdapter writes back whatever general value was read for url.
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)

      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  object SubPage : Adapter<FlashTablePageQuery.SubPage> {
    /**
     * Five fields, indices 0 to 4; only matchSubPageData may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "path", "pageTitle", "matchSubPageType", "matchSubPageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.SubPage {
      var _id: String? = null
      var _path: String? = null
      var _pageTitle: String? = null
      var _matchSubPageType: MatchSubPageType? = null
      var _matchSubPageData: FlashTablePageQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is converted by MatchSubPageType_ResponseAdapter rather than StringAdapter.
          3 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the object in buffered form, which lets MatchSubPageData rewind the
          // reader and read the same fields twice; nullable() turns a JSON null into null before
          // any buffering.
          4 -> _matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, path, pageTitle and matchSubPageType are required; matchSubPageData is passed through
      // as read.
      return FlashTablePageQuery.SubPage(
          id = _id!!,
          path = _path!!,
          pageTitle = _pageTitle!!,
          matchSubPageType = _matchSubPageType!!,
          matchSubPageData = _matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.SubPage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)

      writer.name("matchSubPageType")
      // The enum is written back through the same type adapter that read it.
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)

      writer.name("matchSubPageData")
      // Writing uses the same obj(true).nullable() chain as reading, so a null value becomes a
      // JSON null.
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }

  object MatchSubPageData : Adapter<FlashTablePageQuery.MatchSubPageData> {
    /**
     * Only __typename is selected on the first pass; other keys of the object are skipped here and
     * read on the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.MatchSubPageData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The type name decides below which fragment, if any, is read.
          0 -> { __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Stays null unless the type condition below matches.
      var onMatchDayStandings: FlashTablePageQuery.OnMatchDayStandings? = null

      // Without __typename the concrete type cannot be chosen, so the method throws an
      // IllegalStateException instead of building an object.
      if (__typename != null) {
        // True only when __typename is in the set given to possibleTypes. For example, with
        // __typename "MatchDayStandings" the reader is rewound and totalStandings is read; with
        // any other name onMatchDayStandings stays null.
        if (possibleTypes("MatchDayStandings").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          // Read the same object again for the fragment's fields
          reader.rewind()
          // OnMatchDayStandings is called without obj() because the object is already open, and
          // after rewind the reader sits at its first key again.
          onMatchDayStandings = OnMatchDayStandings.fromJson(reader, customScalarAdapters)
        }
      } else {
        throw IllegalStateException("__typename was not found")
      }
      // __typename cannot be null here, since the null case threw above.
      return FlashTablePageQuery.MatchSubPageData(
          __typename = __typename,
        onMatchDayStandings = onMatchDayStandings
      )
    }

    /**
     * Writes the fragment's fields straight into the same JSON object as __typename, without a
     * nested name, which restores the flat shape that fromJson read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.MatchSubPageData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onMatchDayStandings != null) {
        OnMatchDayStandings.toJson(writer, customScalarAdapters, value.onMatchDayStandings)
      }
    }
  }

  object Team : Adapter<FlashTablePageQuery.Team> {
    /**
     * Reached only through TotalStanding.team; all five fields are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Team {
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: FlashTablePageQuery.Logo? = null
      var _ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // logo must be an object, read by the Logo adapter.
          3 -> _logo = Logo.obj().fromJson(reader, customScalarAdapters)
          // ownTeam must be a JSON boolean; a null would not fit BooleanAdapter.
          4 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the five missing fields makes its !! throw.
      return FlashTablePageQuery.Team(
          name = _name!!,
          nameMedium = _nameMedium!!,
          nameShort = _nameShort!!,
          logo = _logo!!,
          ownTeam = _ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.Team,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)

      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)

      writer.name("logo")
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)

      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  object Logo : Adapter<FlashTablePageQuery.Logo> {
    /**
     * A single required url, held as Any for the same reason as in HeroImage.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Logo {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if url never appeared in the object.
      return FlashTablePageQuery.Logo(
          url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.Logo,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the fields of the MatchDayStandings fragment from the object that MatchSubPageData
   * already opened and rewound.
   */
  object OnMatchDayStandings : Adapter<FlashTablePageQuery.OnMatchDayStandings> {
    val RESPONSE_NAMES: List<String> = listOf("totalStandings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.OnMatchDayStandings {
      // Stays null if totalStandings is missing, which makes the !! below throw.
      var _totalStandings: List<FlashTablePageQuery.TotalStanding>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element becomes a TotalStanding, read through its own obj() wrapper.
          0 -> _totalStandings = TotalStanding.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.OnMatchDayStandings(
          totalStandings = _totalStandings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.OnMatchDayStandings,
    ) {
      writer.name("totalStandings")
      // Written inside the enclosing sub page data object, right after __typename.
      TotalStanding.obj().list().toJson(writer, customScalarAdapters, value.totalStandings)
    }
  }

  object TotalStanding : Adapter<FlashTablePageQuery.TotalStanding> {
    /**
     * Twelve names, indices 0 to 11, matched by the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("team", "rank", "rankShift", "rankMarker", "previousRank", "matchesWon", "matchesLost", "matchesDrawn", "scoreFor", "scoreAgainst", "scoreDifference", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.TotalStanding {
      var _team: FlashTablePageQuery.Team? = null
      var _rank: Int? = null
      var _rankShift: RankShift? = null
      var _rankMarker: RankMarker? = null
      var _previousRank: Int? = null
      var _matchesWon: Int? = null
      var _matchesLost: Int? = null
      var _matchesDrawn: Int? = null
      var _scoreFor: Int? = null
      var _scoreAgainst: Int? = null
      // scoreDifference is read as a string, unlike the other score and match counts, which are
      // Int.
      var _scoreDifference: String? = null
      var _points: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = Team.obj().fromJson(reader, customScalarAdapters)
          1 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rankShift = RankShift_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // rankMarker and previousRank are the only optional fields; nullable() and
          // NullableIntAdapter let a JSON null through.
          3 -> _rankMarker = RankMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _previousRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _matchesWon = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _matchesLost = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _matchesDrawn = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _scoreFor = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _scoreAgainst = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _scoreDifference = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _points = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Ten of the twelve fields are required; only rankMarker and previousRank are passed on
      // without !!.
      return FlashTablePageQuery.TotalStanding(
          team = _team!!,
          rank = _rank!!,
          rankShift = _rankShift!!,
          rankMarker = _rankMarker,
          previousRank = _previousRank,
          matchesWon = _matchesWon!!,
          matchesLost = _matchesLost!!,
          matchesDrawn = _matchesDrawn!!,
          scoreFor = _scoreFor!!,
          scoreAgainst = _scoreAgainst!!,
          scoreDifference = _scoreDifference!!,
          points = _points!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.TotalStanding,
    ) {
      writer.name("team")
      Team.obj().toJson(writer, customScalarAdapters, value.team)

      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)

      writer.name("rankShift")
      RankShift_ResponseAdapter.toJson(writer, customScalarAdapters, value.rankShift)

      writer.name("rankMarker")
      // Uses the same nullable() wrapper as reading, so a null rankMarker is written as a JSON
      // null.
      RankMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rankMarker)

      writer.name("previousRank")
      // previousRank is written as a JSON null when it is missing.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.previousRank)

      writer.name("matchesWon")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchesWon)

      writer.name("matchesLost")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchesLost)

      writer.name("matchesDrawn")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchesDrawn)

      writer.name("scoreFor")
      IntAdapter.toJson(writer, customScalarAdapters, value.scoreFor)

      writer.name("scoreAgainst")
      IntAdapter.toJson(writer, customScalarAdapters, value.scoreAgainst)

      writer.name("scoreDifference")
      // scoreDifference goes back out as a string, matching how it was read.
      StringAdapter.toJson(writer, customScalarAdapters, value.scoreDifference)

      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
}
