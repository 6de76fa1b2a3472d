/*
 * Converts the JSON response of MatchStatisticsQuery to and from its Kotlin model classes, with
 * one adapter object per nested selection. Data holds an optional matchPage; that page has a
 * required match with optional away and home teams, and a required list of sub pages. Each sub
 * page carries a type and optional data, which yields statistics only when its __typename is
 * SoccerMatchPageStatistics. Every fromJson loops selectName over its own RESPONSE_NAMES and then
 * builds the model, while toJson writes the same keys in list order. Adapters that call
 * reader.rewind() are reached through obj(true), which buffers the object; MatchPage, Match and
 * SubPage never rewind and use obj(false).
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MatchStatisticsQuery
import de.dradatec.miasanmia.fanapp.fragment.TeamFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters; fromJson of Data is the entry point for a whole response, and the nested
 * objects are only ever read through their parents.
 */
object MatchStatisticsQuery_ResponseAdapter {
  object Data : Adapter<MatchStatisticsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.Data {
      // Starts as null; each selectName hit overwrites it, so if the key appears twice the last
      // value wins.
      var _matchPage: MatchStatisticsQuery.MatchPage? = null
      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES and skips the
        // values of keys not in the list. It returns -1 once the object has no more keys, which
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null matchPage, and an absent key leaves it null
          // as well.
          0 -> _matchPage = MatchPage.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a response without matchPage still yields Data with matchPage =
      // null.
      return MatchStatisticsQuery.Data(
        matchPage = _matchPage)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.Data,
    ) {
      // The name must be written before its value; a null matchPage goes out as JSON null through
      // the nullable wrapper.
      writer.name("matchPage")
      MatchPage.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.matchPage)
    }

    /**
     * Positions in this list are the when branches in fromJson: "matchPage" is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchPage")
  }

  object MatchPage : Adapter<MatchStatisticsQuery.MatchPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.MatchPage {
      var _match: MatchStatisticsQuery.Match?= null
      var _subPages: List<MatchStatisticsQuery.SubPage>?= null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // match and subPages have no nullable() wrapper, so the JSON is expected to hold an
          // object and an array for them.
          0 -> _match =
              Match.obj(false).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs the SubPage adapter on each element in order; an
          // empty array gives an empty list.
          1 -> _subPages = SubPage.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required: if either is missing, its variable stays null and !! throws
      // NullPointerException.
      return MatchStatisticsQuery.MatchPage(
        match = _match!!,
        subPages = _subPages!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.MatchPage,
    ) {
      // Writes match before subPages, following RESPONSE_NAMES, although fromJson accepts the keys
      // in any order.
      writer.name("match")
      Match.obj(false).toJson(writer, customScalarAdapters, value.match)
      writer.name("subPages")
      SubPage.obj(false).list().toJson(writer, customScalarAdapters,
          value.subPages)
    }

    val RESPONSE_NAMES: List<String> = listOf("match", "subPages")
  }

  object Match : Adapter<MatchStatisticsQuery.Match> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.Match {
      var _away: MatchStatisticsQuery.Away?= null
      var _home: MatchStatisticsQuery.Home?= null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the team object because Away.fromJson rewinds it; a null or absent
          // team leaves away null.
          0 -> _away = Away.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _home = Home.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // away and home may both be null, unlike the required fields of MatchPage.
      return MatchStatisticsQuery.Match(
        away = _away,
        home = _home)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.Match,
    ) {
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.away)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.home)
    }

    val RESPONSE_NAMES: List<String> = listOf("away", "home")
  }

  /**
   * Reads the same JSON object twice: first for __typename, then in full through TeamFragment, so
   * both parts describe one team.
   */
  object Away : Adapter<MatchStatisticsQuery.Away> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.Away {
      var __typename: String?= null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed the object up to its end, and rewind() goes back to its first key.
      // Without it, TeamFragment would find no keys left to read, including the ones selectName
      // skipped.
      reader.rewind()
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes !! throw NullPointerException.
      return MatchStatisticsQuery.Away(
        __typename = __typename!!,
        teamFragment = teamFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.Away,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called after __typename with no new object opened here, so the fragment's fields follow
      // __typename inside the object opened by the obj wrapper.
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters,
          value.teamFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Repeats the steps of Away for the home team, reading into MatchStatisticsQuery.Home; a change
   * to one normally needs the same change to the other.
   */
  object Home : Adapter<MatchStatisticsQuery.Home> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.Home {
      var __typename: String?= null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed for the same reason as in Away: the selection loop has already
      // reached the end of the object.
      reader.rewind()
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader,
          customScalarAdapters)
      return MatchStatisticsQuery.Home(
        __typename = __typename!!,
        teamFragment = teamFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.Home,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters,
          value.teamFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads one element of subPages: a required type value and optional data whose shape depends on
   * its __typename.
   */
  object SubPage : Adapter<MatchStatisticsQuery.SubPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.SubPage {
      var _matchSubPageType: MatchSubPageType?= null
      var _matchSubPageData: MatchStatisticsQuery.MatchSubPageData?= null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) because MatchSubPageData rewinds after reading __typename; a JSON null
          // leaves the data null.
          1 -> _matchSubPageData = MatchSubPageData.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchSubPageType is required, and !! throws if it is absent, while matchSubPageData may be
      // null.
      return MatchStatisticsQuery.SubPage(
        matchSubPageType = _matchSubPageType!!,
        matchSubPageData = _matchSubPageData)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.SubPage,
    ) {
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.matchSubPageType)
      writer.name("matchSubPageData")
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.matchSubPageData)
    }

    val RESPONSE_NAMES: List<String> = listOf("matchSubPageType", "matchSubPageData")
  }

  /**
   * The concrete type of this object is known only from __typename, so the object is read once for
   * that name and read again only when the type matches.
   */
  object MatchSubPageData : Adapter<MatchStatisticsQuery.MatchSubPageData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.MatchSubPageData {
      var __typename: String?= null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException before any type check runs,
      // instead of with a later NullPointerException.
      check(__typename != null) { "__typename was not found" }
      var onSoccerMatchPageStatistics:
          MatchStatisticsQuery.OnSoccerMatchPageStatistics? = null
      // True only when __typename is in the set given to possibleTypes. For example,
      // "SoccerMatchPageStatistics" leads to a rewind and reading of both team statistics. Any
      // other name leaves onSoccerMatchPageStatistics null, and the keys skipped by selectName are
      // never read.
      if (possibleTypes("SoccerMatchPageStatistics").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
          {
        // Returns to the start of the buffered object so OnSoccerMatchPageStatistics can select
        // its own keys.
        reader.rewind()
        onSoccerMatchPageStatistics =
            OnSoccerMatchPageStatistics.fromJson(reader, customScalarAdapters)
      }

      return MatchStatisticsQuery.MatchSubPageData(
        __typename = __typename,
        onSoccerMatchPageStatistics = onSoccerMatchPageStatistics)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.MatchSubPageData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written only when they are present, so a non-soccer sub page is
      // written as its __typename alone.
      if (value.onSoccerMatchPageStatistics != null) {
        OnSoccerMatchPageStatistics.toJson(writer, customScalarAdapters,
            value.onSoccerMatchPageStatistics)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass pattern as Away, but the second pass goes through
   * TeamStatisticsFragment.
   */
  object HomeTeamStatistics : Adapter<MatchStatisticsQuery.HomeTeamStatistics> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.HomeTeamStatistics {
      var __typename: String?= null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds past the end reached by the __typename loop so the fragment adapter sees every key
      // of the object.
      reader.rewind()
      val teamStatisticsFragment =
          TeamStatisticsFragmentImpl_ResponseAdapter.TeamStatisticsFragment.fromJson(reader,
          customScalarAdapters)
      return MatchStatisticsQuery.HomeTeamStatistics(
        __typename = __typename!!,
        teamStatisticsFragment = teamStatisticsFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.HomeTeamStatistics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the object opened by the obj(true) wrapper
      // in OnSoccerMatchPageStatistics.
      TeamStatisticsFragmentImpl_ResponseAdapter.TeamStatisticsFragment.toJson(writer,
          customScalarAdapters, value.teamStatisticsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Repeats HomeTeamStatistics for the away side, reading into
   * MatchStatisticsQuery.AwayTeamStatistics.
   */
  object AwayTeamStatistics : Adapter<MatchStatisticsQuery.AwayTeamStatistics> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.AwayTeamStatistics {
      var __typename: String?= null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed for the same reason as in HomeTeamStatistics.
      reader.rewind()
      val teamStatisticsFragment =
          TeamStatisticsFragmentImpl_ResponseAdapter.TeamStatisticsFragment.fromJson(reader,
          customScalarAdapters)
      return MatchStatisticsQuery.AwayTeamStatistics(
        __typename = __typename!!,
        teamStatisticsFragment = teamStatisticsFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.AwayTeamStatistics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamStatisticsFragmentImpl_ResponseAdapter.TeamStatisticsFragment.toJson(writer,
          customScalarAdapters, value.teamStatisticsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Called directly by MatchSubPageData after its rewind rather than through obj, so it reads keys
   * of the object its caller already opened.
   */
  object OnSoccerMatchPageStatistics : Adapter<MatchStatisticsQuery.OnSoccerMatchPageStatistics> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchStatisticsQuery.OnSoccerMatchPageStatistics {
      var _homeTeamStatistics: MatchStatisticsQuery.HomeTeamStatistics?= null
      var _awayTeamStatistics: MatchStatisticsQuery.AwayTeamStatistics?= null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both statistics objects use obj(true) because their adapters rewind to pass the whole
          // object to TeamStatisticsFragment.
          0 -> _homeTeamStatistics = HomeTeamStatistics.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> _awayTeamStatistics = AwayTeamStatistics.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both sides are required: if either key is absent from a soccer statistics object, !!
      // throws NullPointerException.
      return MatchStatisticsQuery.OnSoccerMatchPageStatistics(
        homeTeamStatistics = _homeTeamStatistics!!,
        awayTeamStatistics = _awayTeamStatistics!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStatisticsQuery.OnSoccerMatchPageStatistics,
    ) {
      // Writes the two keys into the MatchSubPageData object after its __typename, with no object
      // of its own.
      writer.name("homeTeamStatistics")
      HomeTeamStatistics.obj(true).toJson(writer, customScalarAdapters,
          value.homeTeamStatistics)
      writer.name("awayTeamStatistics")
      AwayTeamStatistics.obj(true).toJson(writer, customScalarAdapters,
          value.awayTeamStatistics)
    }

    /**
     * "homeTeamStatistics" is branch 0 and "awayTeamStatistics" is branch 1 in fromJson;
     * reordering this list requires changing the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("homeTeamStatistics", "awayTeamStatistics")
  }
}
