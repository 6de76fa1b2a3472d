/*
 * Converts the JSON response of MatchFeedConfigQuery into its Kotlin model classes and back, with
 * one Apollo Adapter object per selection level. Data reads matchPage and hands off to MatchPage,
 * which descends to Match and SubPage; Match reaches MatchState, SelectedData, Home, Away and
 * Kickoff, and SubPage reaches the polymorphic MatchSubPageData and its OnLiveticker fragment.
 * Each fromJson keeps fields in local variables as the reader names them, so input field order
 * does not matter, and builds the model once the object ends. The matching toJson writes the same
 * names in a fixed order. The adapters keep no state beyond their constant RESPONSE_NAMES lists,
 * and customScalarAdapters is passed unchanged down every call.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.miasanmia.fanapp.MatchFeedConfigQuery
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "CanBeVal", "PrivatePropertyName", "UnusedImport", "ClassName",
    "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * Groups the adapters so callers reach them as MatchFeedConfigQuery_ResponseAdapter.Data, .Match
 * and so on; the nested objects refer to each other by these short names.
 */
object MatchFeedConfigQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query's data object; it expects the reader to be inside that object
   * already, since it never opens one itself.
   */
  object Data : Adapter<MatchFeedConfigQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, so the when
     * branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Data{
      var _matchPage: MatchFeedConfigQuery.MatchPage? = null
      // selectName returns the index of the next name found in RESPONSE_NAMES; any other result
      // falls to else and ends the loop, which marks the end of the current object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps MatchPage so it opens and closes the nested JSON object, and nullable()
          // lets a JSON null become a null matchPage instead of failing.
          0 -> _matchPage =
              MatchPage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // matchPage stays null both when the field is null and when it never appeared, because no !!
      // check is made here.
      return MatchFeedConfigQuery.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.Data,
    ) {
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer,
          customScalarAdapters, value.matchPage)
    }
  }

  /**
   * Reads a match page whose three fields are all required.
   */
  object MatchPage : Adapter<MatchFeedConfigQuery.MatchPage> {
    val RESPONSE_NAMES: List<String> = listOf("id", "match", "subPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.MatchPage{
      var _id: String? = null
      var _match: MatchFeedConfigQuery.Match? = null
      var _subPages: List<MatchFeedConfigQuery.SubPage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          // list() turns a JSON array into a Kotlin List by applying the wrapped SubPage object
          // adapter to each element; an empty array gives an empty list.
          2 -> _subPages = SubPage.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its field was missing from the object; for
      // example {"id":"1","match":{...}} without subPages fails here, after the whole object has
      // been read.
      return MatchFeedConfigQuery.MatchPage(
        id = _id!!,
        match = _match!!,
        subPages = _subPages!!
      )
    }

    /**
     * Writes fields in the order id, match, subPages regardless of the order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.MatchPage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)

      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters,
          value.match)

      writer.name("subPages")
      SubPage.obj().list().toJson(writer,
          customScalarAdapters, value.subPages)
    }
  }

  /**
   * Reads the match itself, where sportsDataId, home and away may be null and all other fields are
   * required.
   */
  object Match : Adapter<MatchFeedConfigQuery.Match> {
    /**
     * Seven names map to indices 0 to 6 in the when below, for example "home" is 4 and "kickoff"
     * is 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId", "matchState",
        "selectedData", "home", "away", "kickoff")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Match{
      var _id: String? = null
      var _sportsDataId: String? = null
      var _matchState: MatchFeedConfigQuery.MatchState? = null
      var _selectedData: MatchFeedConfigQuery.SelectedData? = null
      var _home: MatchFeedConfigQuery.Home? = null
      var _away: MatchFeedConfigQuery.Away? = null
      var _kickoff: MatchFeedConfigQuery.Kickoff? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, whereas StringAdapter in the id branch
          // has no null handling.
          1 -> _sportsDataId =
              NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _matchState =
              MatchState.obj().fromJson(reader, customScalarAdapters)
          3 -> _selectedData =
              SelectedData.obj().fromJson(reader, customScalarAdapters)
          // home and away both go through nullable(), so a JSON null leaves them null and the
          // constructor receives them without a !! check.
          4 -> _home =
              Home.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _away =
              Away.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _kickoff =
              Kickoff.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, matchState, selectedData and kickoff are checked with !!, so a response without any of
      // them fails here with NullPointerException.
      return MatchFeedConfigQuery.Match(
        id = _id!!,
        sportsDataId = _sportsDataId,
        matchState = _matchState!!,
        selectedData = _selectedData!!,
        home = _home,
        away = _away,
        kickoff = _kickoff!!
      )
    }

    /**
     * Null home, away or sportsDataId values are written as JSON null through their nullable
     * adapters rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.Match,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)

      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.sportsDataId)

      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters,
          value.matchState)

      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters,
          value.selectedData)

      writer.name("home")
      Home.obj().nullable().toJson(writer,
          customScalarAdapters, value.home)

      writer.name("away")
      Away.obj().nullable().toJson(writer,
          customScalarAdapters, value.away)

      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters,
          value.kickoff)
    }
  }

  /**
   * Holds the kickoff start date as an untyped value.
   */
  object Kickoff : Adapter<MatchFeedConfigQuery.Kickoff> {
    val RESPONSE_NAMES: List<String> = listOf("startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Kickoff{
      // Typed Any? because AnyAdapter yields whatever JSON value it meets, such as a String, a
      // number, a Map or a List.
      var _startDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate =
              AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startDate is required; a JSON null or a missing field ends in NullPointerException from
      // !!.
      return MatchFeedConfigQuery.Kickoff(
        startDate = _startDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.Kickoff,
    ) {
      writer.name("startDate")
      // AnyAdapter writes the stored value back in the JSON shape matching its runtime type.
      AnyAdapter.toJson(writer, customScalarAdapters,
          value.startDate)
    }
  }

  /**
   * Reads the match state, where matchPeriod may be null but matchStateType and completed are
   * required.
   */
  object MatchState : Adapter<MatchFeedConfigQuery.MatchState> {
    val RESPONSE_NAMES: List<String> = listOf("matchStateType", "matchPeriod", "completed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.MatchState{
      var _matchStateType: MatchStateType? = null
      var _matchPeriod: MatchPeriod? = null
      var _completed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value is decoded by MatchStateType_ResponseAdapter from the type.adapter
          // package.
          0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() accepts a JSON null for the period, so matchPeriod can stay null in the
          // built object.
          1 -> _matchPeriod =
              MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _completed =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // completed must be present as a boolean; a missing value fails at !! with
      // NullPointerException.
      return MatchFeedConfigQuery.MatchState(
        matchStateType = _matchStateType!!,
        matchPeriod = _matchPeriod,
        completed = _completed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.MatchState,
    ) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)

      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.matchPeriod)

      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.completed)
    }
  }

  /**
   * Wraps one optional competitionData entry.
   */
  object SelectedData : Adapter<MatchFeedConfigQuery.SelectedData> {
    val RESPONSE_NAMES: List<String> = listOf("competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.SelectedData{
      var _competitionData: MatchFeedConfigQuery.CompetitionData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing field both leave competitionData null.
          0 -> _competitionData =
              CompetitionData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MatchFeedConfigQuery.SelectedData(
        competitionData = _competitionData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.SelectedData,
    ) {
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer,
          customScalarAdapters, value.competitionData)
    }
  }

  /**
   * Reads a key and value pair of strings, both required.
   */
  object CompetitionData : Adapter<MatchFeedConfigQuery.CompetitionData> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.CompetitionData{
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both strings must have been read; either one missing fails at !!.
      return MatchFeedConfigQuery.CompetitionData(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.CompetitionData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.value)
    }
  }

  /**
   * Home and Away read the same single required name field into separate model types.
   */
  object Home : Adapter<MatchFeedConfigQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Home{
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A home object without name fails here with NullPointerException, though the home field
      // itself may be null.
      return MatchFeedConfigQuery.Home(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.Home,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.name)
    }
  }

  /**
   * Same shape as Home, kept separate because it builds MatchFeedConfigQuery.Away.
   */
  object Away : Adapter<MatchFeedConfigQuery.Away> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.Away{
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MatchFeedConfigQuery.Away(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.Away,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.name)
    }
  }

  /**
   * Reads one entry of the subPages list, where the page type is required and its data may be
   * null.
   */
  object SubPage : Adapter<MatchFeedConfigQuery.SubPage> {
    val RESPONSE_NAMES: List<String> = listOf("matchSubPageType", "matchSubPageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.SubPage{
      var _matchSubPageType: MatchSubPageType? = null
      var _matchSubPageData: MatchFeedConfigQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the nested object so that MatchSubPageData can rewind the reader and
          // read the same fields a second time for its fragment.
          1 -> _matchSubPageData =
              MatchSubPageData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MatchFeedConfigQuery.SubPage(
        matchSubPageType = _matchSubPageType!!,
        matchSubPageData = _matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.SubPage,
    ) {
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.matchSubPageType)

      writer.name("matchSubPageData")
      // On writing, a null matchSubPageData is written as JSON null through nullable().
      MatchSubPageData.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.matchSubPageData)
    }
  }

  /**
   * Decodes a polymorphic object: it first finds __typename, then picks the fragment adapter that
   * matches it.
   */
  object MatchSubPageData : Adapter<MatchFeedConfigQuery.MatchSubPageData> {
    /**
     * Only __typename is read in the first pass; other names are left for the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.MatchSubPageData{
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is required to choose a fragment, so its absence is reported as an
      // IllegalStateException with a message instead of a NullPointerException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The object holds __typename and an optional onLiveticker; onLiveticker is null whenever
      // the type check below is false.
      return MatchFeedConfigQuery.MatchSubPageData(
        __typename = __typename
      , 
        onLiveticker = if (possibleTypes("Liveticker").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
          // Goes back to the start of the buffered object so OnLiveticker can find livetickerId,
          // which the first pass did not read. For example,
          // {"__typename":"Liveticker","livetickerId":"42"} gives onLiveticker with livetickerId
          // "42", while any other type name gives onLiveticker null.
          reader.rewind()
          OnLiveticker.fromJson(reader, customScalarAdapters)
        } else {
          null
        }
      )
    }

    /**
     * Writes the fragment fields directly beside __typename in the same object, not as a nested
     * object, matching how fromJson reads them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.MatchSubPageData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onLiveticker is null only __typename is written, so the output has no livetickerId
      // field.
      if (value.onLiveticker != null) {
        OnLiveticker.toJson(writer, customScalarAdapters, value.onLiveticker)
      }
    }
  }

  /**
   * Reads the Liveticker fragment fields, here only livetickerId, from an object whose __typename
   * check has already passed.
   */
  object OnLiveticker : Adapter<MatchFeedConfigQuery.OnLiveticker> {
    val RESPONSE_NAMES: List<String> = listOf("livetickerId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchFeedConfigQuery.OnLiveticker{
      var _livetickerId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _livetickerId =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // livetickerId is required; if the object has no such field this fails at !!.
      return MatchFeedConfigQuery.OnLiveticker(
        livetickerId = _livetickerId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchFeedConfigQuery.OnLiveticker,
    ) {
      // No obj() wrapper is used, so this writes into the object already opened by the caller.
      writer.name("livetickerId")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.livetickerId)
    }
  }
}
