/*
 * Converts the JSON response of MatchFeedConfigQuery to its data classes and back, with one
 * adapter object per level of the result. Data holds an optional match page, and the page holds
 * its id, the match and a list of sub-pages. The match holds its state, its selected data with an
 * optional competition key and value, and optional home and away team names. Each sub-page has a
 * type and optional data that carries a liveticker id only when its __typename is Liveticker. Each
 * fromJson collects the names it knows and then builds the object, and toJson writes fields in the
 * order of RESPONSE_NAMES, writing optional ones out as JSON null.
 */
package de.dradatec.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.query.MatchFeedConfigQuery
import de.dradatec.query.type.MatchPeriod
import de.dradatec.query.type.MatchStateType
import de.dradatec.query.type.MatchSubPageType
import de.dradatec.query.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.query.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.query.type.adapter.MatchSubPageType_ResponseAdapter

public object MatchFeedConfigQuery_ResponseAdapter {
  public object Data : Adapter<MatchFeedConfigQuery.Data> {
    /**
     * selectName returns a name's position in this list and the when branches use those positions,
     * so a name added to any of these lists needs a branch with its own index in that adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("matchPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.Data {
      var _matchPage: MatchFeedConfigQuery.MatchPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing matchPage yields Data(matchPage = null); a page that is present must
          // carry all of its required fields, or parsing throws.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchFeedConfigQuery.Data(
        matchPage = _matchPage
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.Data) {
      writer.name("matchPage")
      // A null matchPage is written as JSON null under its key, not left out.
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  public object MatchPage : Adapter<MatchFeedConfigQuery.MatchPage> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "match", "subPages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.MatchPage {
      var _id: String? = null
      var _match: MatchFeedConfigQuery.Match? = null
      var _subPages: List<MatchFeedConfigQuery.SubPage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike home and away, match is not wrapped in nullable(), so it is handled as a
          // required object.
          1 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          2 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, match and subPages are required: a page with id and match but no subPages key, for
      // example, leaves _subPages null and throws NullPointerException here.
      return MatchFeedConfigQuery.MatchPage(
        id = _id!!,
        match = _match!!,
        subPages = _subPages!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.MatchPage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)

      writer.name("subPages")
      // subPages has a non-null type, so the list is always written, even when it is empty.
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
    }
  }

  public object Match : Adapter<MatchFeedConfigQuery.Match> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId", "matchState", "selectedData", "home", "away")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.Match {
      var _id: String? = null
      var _sportsDataId: String? = null
      var _matchState: MatchFeedConfigQuery.MatchState? = null
      var _selectedData: MatchFeedConfigQuery.SelectedData? = null
      var _home: MatchFeedConfigQuery.Home? = null
      var _away: MatchFeedConfigQuery.Away? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // sportsDataId is the only optional scalar of a match; JSON null and a missing key both
          // leave it null.
          1 -> _sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          3 -> _selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          // home and away are optional objects, but when present each needs its name, which Home
          // and Away require.
          4 -> _home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, matchState and selectedData are required and throw here when missing, while
      // sportsDataId, home and away pass through as null.
      return MatchFeedConfigQuery.Match(
        id = _id!!,
        sportsDataId = _sportsDataId,
        matchState = _matchState!!,
        selectedData = _selectedData!!,
        home = _home,
        away = _away
      )
    }

    /**
     * Every key is written, home and away as JSON null when they are null, so the output always
     * has all six match fields.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.Match) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)

      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)

      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)

      writer.name("home")
      Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
    }
  }

  public object MatchState : Adapter<MatchFeedConfigQuery.MatchState> {
    private val RESPONSE_NAMES: List<String> = listOf("matchStateType", "matchPeriod", "completed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.MatchState {
      var _matchStateType: MatchStateType? = null
      var _matchPeriod: MatchPeriod? = null
      var _completed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // matchPeriod goes through the enum adapter wrapped in nullable(), so a null period
          // stays null, whereas matchStateType above has no such wrapper and is required.
          1 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchStateType and completed are required; a state that has only those two, for example,
      // builds with matchPeriod = null without failing.
      return MatchFeedConfigQuery.MatchState(
        matchStateType = _matchStateType!!,
        matchPeriod = _matchPeriod,
        completed = _completed!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.MatchState) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)

      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)

      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    }
  }

  public object SelectedData : Adapter<MatchFeedConfigQuery.SelectedData> {
    private val RESPONSE_NAMES: List<String> = listOf("competitionData")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.SelectedData {
      var _competitionData: MatchFeedConfigQuery.CompetitionData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // competitionData may be null or absent, but when present both its key and its value are
          // required strings.
          0 -> _competitionData = CompetitionData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchFeedConfigQuery.SelectedData(
        competitionData = _competitionData
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.SelectedData) {
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  public object CompetitionData : Adapter<MatchFeedConfigQuery.CompetitionData> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.CompetitionData {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A competition entry that lacks either key or value throws NullPointerException here.
      return MatchFeedConfigQuery.CompetitionData(
        key = _key!!,
        value = _value!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.CompetitionData) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object Home : Adapter<MatchFeedConfigQuery.Home> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.Home {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchFeedConfigQuery.Home(
        name = _name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.Home) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same shape as Home, a single required name, but it builds MatchFeedConfigQuery.Away.
   */
  public object Away : Adapter<MatchFeedConfigQuery.Away> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.Away {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchFeedConfigQuery.Away(
        name = _name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.Away) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object SubPage : Adapter<MatchFeedConfigQuery.SubPage> {
    private val RESPONSE_NAMES: List<String> = listOf("matchSubPageType", "matchSubPageData")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.SubPage {
      var _matchSubPageType: MatchSubPageType? = null
      var _matchSubPageData: MatchFeedConfigQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the sub-page data so MatchSubPageData.fromJson can rewind and read
          // it a second time; the data itself is optional.
          1 -> _matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchSubPageType is required, and a sub-page without data keeps matchSubPageData = null.
      return MatchFeedConfigQuery.SubPage(
        matchSubPageType = _matchSubPageType!!,
        matchSubPageData = _matchSubPageData
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.SubPage) {
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)

      writer.name("matchSubPageData")
      // Written with the same buffered, nullable wrapper as in fromJson, so null data comes out as
      // JSON null.
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }

  public object MatchSubPageData : Adapter<MatchFeedConfigQuery.MatchSubPageData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.MatchSubPageData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name decides which fields follow, so data without __typename fails here with
      // IllegalStateException instead of being read as some type.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onLiveticker: MatchFeedConfigQuery.OnLiveticker? = null
      // Only __typename Liveticker fills onLiveticker: after rewind() the same buffered object is
      // read again for livetickerId, and any other type name leaves onLiveticker null.
      if (possibleTypes("Liveticker").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLiveticker = OnLiveticker.fromJson(reader, customScalarAdapters)
      }

      // The built object keeps __typename in every case, including types other than Liveticker
      // whose onLiveticker is null.
      return MatchFeedConfigQuery.MatchSubPageData(
        __typename = __typename,
        onLiveticker = _onLiveticker
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.MatchSubPageData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The liveticker field goes into the same object as __typename, without a key of its own,
      // matching how fromJson read it.
      if (value.onLiveticker != null) {
        OnLiveticker.toJson(writer, customScalarAdapters, value.onLiveticker)
      }
    }
  }

  public object OnLiveticker : Adapter<MatchFeedConfigQuery.OnLiveticker> {
    private val RESPONSE_NAMES: List<String> = listOf("livetickerId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchFeedConfigQuery.OnLiveticker {
      var _livetickerId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _livetickerId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // livetickerId is required, so Liveticker data without it throws NullPointerException.
      return MatchFeedConfigQuery.OnLiveticker(
        livetickerId = _livetickerId!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchFeedConfigQuery.OnLiveticker) {
      writer.name("livetickerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.livetickerId)
    }
  }
}
