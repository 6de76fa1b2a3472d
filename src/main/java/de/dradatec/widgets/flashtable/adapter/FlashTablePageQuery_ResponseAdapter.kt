/*
 * Converts the JSON response of FlashTablePageQuery into its nested Kotlin data classes and writes
 * them back, with one Adapter object for each selected object type. Reading starts at Data, which
 * calls MatchPage, which calls Match, SubPage and HeroImage, and so on down through the standings
 * to Team and Logo; toJson walks the same tree in the same order. Each fromJson collects fields
 * into local nullable variables in whatever order the names arrive, then builds the data class.
 * There, !! turns any missing required field into a NullPointerException. Each adapter's
 * RESPONSE_NAMES list fixes the index numbers that its when branches use.
 */
package de.dradatec.widgets.flashtable.adapter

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
import de.dradatec.widgets.flashtable.FlashTablePageQuery
import de.dradatec.widgets.flashtable.type.MatchSubPageType
import de.dradatec.widgets.flashtable.type.RankMarker
import de.dradatec.widgets.flashtable.type.RankShift
import de.dradatec.widgets.flashtable.type.adapter.MatchSubPageType_ResponseAdapter
import de.dradatec.widgets.flashtable.type.adapter.RankMarker_ResponseAdapter
import de.dradatec.widgets.flashtable.type.adapter.RankShift_ResponseAdapter


/**
 * Groups the adapters. No nested object holds mutable state, so one instance of each serves every
 * response that is read or written.
 */
object FlashTablePageQuery_ResponseAdapter {



  object Data : Adapter<FlashTablePageQuery.Data> {
    /**
     * selectName answers with a position in this list, so the order here fixes the branch numbers
     * below; here index 0 is matchPage.
     */
    private val RESPONSE_NAMES: List<String> = listOf("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Data {
      var _matchPage: FlashTablePageQuery.MatchPage? = null
      // Names can arrive in any order. Each call reads one name and its branch reads the value;
      // any result that is not a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around MatchPage. The nullable() on top
          // turns a JSON null into a Kotlin null instead of failing.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: a missing matchPage name and an explicit null both give matchPage = null.
      return FlashTablePageQuery.Data(
        matchPage = _matchPage
      )
    }

    /**
     * Writes only name/value pairs; the braces of the data object come from whatever obj() wrapper
     * the caller used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.Data) {
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  object MatchPage : Adapter<FlashTablePageQuery.MatchPage> {
    /**
     * Index 0 is match, 1 is subPages and 2 is heroImage; all three are required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("match", "subPages", "heroImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.MatchPage {
      var _match: FlashTablePageQuery.Match? = null
      var _subPages: List<FlashTablePageQuery.SubPage>? = null
      var _heroImage: FlashTablePageQuery.HeroImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the SubPage object adapter to each element. An
          // empty array gives an empty list, and the list has no nullable() of its own.
          1 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _heroImage = HeroImage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a required name never appeared, its variable is still null and !! throws
      // NullPointerException here, after the whole object has been consumed.
      return FlashTablePageQuery.MatchPage(
        match = _match!!,
        subPages = _subPages!!,
        heroImage = _heroImage!!
      )
    }

    /**
     * Writes match, subPages and heroImage in that order; fromJson accepts any order, so reading
     * this output back does not depend on it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.MatchPage) {
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
      writer.name("heroImage")
      HeroImage.obj().toJson(writer, customScalarAdapters, value.heroImage)
    }
  }

  object Match : Adapter<FlashTablePageQuery.Match> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId", "selectedData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Match {
      var _id: String? = null
      var _sportsDataId: String? = null
      var _selectedData: FlashTablePageQuery.SelectedData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // sportsDataId uses NullableStringAdapter and skips !! below, so it is the only optional
          // field of Match; id and selectedData are required.
          1 -> _sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.Match(
        id = _id!!,
        sportsDataId = _sportsDataId,
        selectedData = _selectedData!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.Match) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }
  }

  object SelectedData : Adapter<FlashTablePageQuery.SelectedData> {
    private val RESPONSE_NAMES: List<String> = listOf("competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.SelectedData {
      var _competitionData: FlashTablePageQuery.CompetitionData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // competitionData may be null, so SelectedData itself never fails on a missing or null
          // value.
          0 -> _competitionData = CompetitionData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.SelectedData(
        competitionData = _competitionData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.SelectedData) {
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  object CompetitionData : Adapter<FlashTablePageQuery.CompetitionData> {
    /**
     * Both key and value are required strings; a missing one fails at !! in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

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
      return FlashTablePageQuery.CompetitionData(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.CompetitionData) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object SubPage : Adapter<FlashTablePageQuery.SubPage> {
    /**
     * Indices 0 to 4 map to id, path, pageTitle, matchSubPageType and matchSubPageData in the when
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "path", "pageTitle", "matchSubPageType", "matchSubPageData")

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
          // MatchSubPageType_ResponseAdapter converts the raw string into the enum; the value is
          // required.
          3 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, so MatchSubPageData.fromJson can rewind the
          // reader after finding __typename; a plain obj() would not give a reader that can go
          // back. The whole field may be null.
          4 -> _matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.SubPage(
        id = _id!!,
        path = _path!!,
        pageTitle = _pageTitle!!,
        matchSubPageType = _matchSubPageType!!,
        matchSubPageData = _matchSubPageData
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order. matchSubPageData goes through the same
     * obj(true).nullable() chain that read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.SubPage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
      writer.name("matchSubPageData")
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }

  /**
   * Reads a polymorphic object in two passes. First it looks for __typename; then, only when that
   * type is MatchDayStandings, it rewinds and reads the same object again for the fragment fields.
   */
  object MatchSubPageData : Adapter<FlashTablePageQuery.MatchSubPageData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.MatchSubPageData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the object had no __typename,
      // because the type test below needs it.
      check(__typename != null) {
        "__typename was not found"
      }
      var onMatchDayStandings: FlashTablePageQuery.OnMatchDayStandings? = null
      // Example: __typename "MatchDayStandings" passes the test and onMatchDayStandings is read.
      // Any other name leaves it null, and MatchSubPageData keeps only the type name.
      if (possibleTypes("MatchDayStandings").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object, so OnMatchDayStandings sees every field,
        // including those placed before __typename.
        reader.rewind()
        onMatchDayStandings = OnMatchDayStandings.fromJson(reader, customScalarAdapters)
      }
      return FlashTablePageQuery.MatchSubPageData(
        __typename = __typename,
        onMatchDayStandings = onMatchDayStandings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.MatchSubPageData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, without a
      // name or braces of their own.
      if (value.onMatchDayStandings != null) {
        OnMatchDayStandings.toJson(writer, customScalarAdapters, value.onMatchDayStandings)
      }
    }
  }

  /**
   * Reads the MatchDayStandings fragment fields from its parent's JSON object. It is called
   * without obj() because MatchSubPageData's wrapper already opened that object.
   */
  object OnMatchDayStandings : Adapter<FlashTablePageQuery.OnMatchDayStandings> {
    private val RESPONSE_NAMES: List<String> = listOf("totalStandings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.OnMatchDayStandings {
      var _totalStandings: List<FlashTablePageQuery.TotalStanding>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalStandings is a required list; each element becomes one TotalStanding row.
          0 -> _totalStandings = TotalStanding.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.OnMatchDayStandings(
        totalStandings = _totalStandings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.OnMatchDayStandings) {
      writer.name("totalStandings")
      TotalStanding.obj().list().toJson(writer, customScalarAdapters, value.totalStandings)
    }
  }

  object TotalStanding : Adapter<FlashTablePageQuery.TotalStanding> {
    /**
     * Twelve names with indices 0 to 11, and the when branches below must stay aligned with them;
     * for example, index 10 is scoreDifference and 11 is points.
     */
    private val RESPONSE_NAMES: List<String> = listOf("team", "rank", "rankShift", "rankMarker", "previousRank", "matchesWon", "matchesLost", "matchesDrawn", "scoreFor", "scoreAgainst", "scoreDifference", "points")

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
      // scoreDifference is kept as a String, unlike the Int fields scoreFor and scoreAgainst. It
      // is read as sent, not computed from them.
      var _scoreDifference: String? = null
      var _points: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = Team.obj().fromJson(reader, customScalarAdapters)
          1 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rankShift = RankShift_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // rankMarker may be JSON null, so its enum adapter is wrapped in nullable().
          // RankMarker_ResponseAdapter on its own applies !! to nextString() and would fail on
          // null.
          3 -> _rankMarker = RankMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // previousRank may be null and is passed on without !!.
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
      // Ten of the twelve fields are required; only rankMarker and previousRank may end up null.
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

    /**
     * Writes all twelve fields in RESPONSE_NAMES order. rankMarker and previousRank go through
     * nullable adapters, so a null is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.TotalStanding) {
      writer.name("team")
      Team.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("rankShift")
      RankShift_ResponseAdapter.toJson(writer, customScalarAdapters, value.rankShift)
      writer.name("rankMarker")
      RankMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rankMarker)
      writer.name("previousRank")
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
      StringAdapter.toJson(writer, customScalarAdapters, value.scoreDifference)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }

  object Team : Adapter<FlashTablePageQuery.Team> {
    /**
     * All five fields are required; ownTeam is read with BooleanAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "logo", "ownTeam")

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
          3 -> _logo = Logo.obj().fromJson(reader, customScalarAdapters)
          4 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.Team(
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.Team) {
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
     * url is read with AnyAdapter, so whatever JSON value appears is kept as Any and no string
     * check is made.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Logo {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.Logo(
        url = _url!!
      )
    }

    /**
     * Writes url back through AnyAdapter, the same adapter that read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.Logo) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object HeroImage : Adapter<FlashTablePageQuery.HeroImage> {
    /**
     * url and alt are required; caption may be null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.HeroImage {
      var _url: Any? = null
      var _alt: String? = null
      var _caption: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.HeroImage(
        url = _url!!,
        alt = _alt!!,
        caption = _caption
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashTablePageQuery.HeroImage) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }
}
