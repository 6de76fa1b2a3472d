/*
 * Models a GraphQL query that fetches one match page by channel and match id, with its score
 * events, sub-pages and line-ups. The Query members return the operation's id, text and name,
 * write the two variables through the variables adapter, and parse the response through the
 * response adapter into Data. Data, nested in turn, holds MatchPage, Match, and its goal,
 * substitution and card lists, down to reused fragments. Each nested class mirrors one selection
 * in OPERATION_DOCUMENT.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.LineUpQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.LineUpQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.LineUpFragment
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamFragment
import de.dradatec.miasanmia.fanapp.selections.LineUpQuerySelections
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * Both variables are non-null, matching String! and ID! in the document; as a data class, two
 * queries are equal only when both ids match.
 */
data class LineUpQuery(
  val channelId: String,
  val matchId: String,
) : Query<LineUpQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId and matchId as a JSON object of variables, read from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LineUpQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = LineUpQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field, typed as the schema's Query type, with the selection tree
   * from LineUpQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    de.dradatec.miasanmia.type.Query.type
  ).selections(LineUpQuerySelections.__root).build()

  /**
   * matchPage is nullable, so a response without a page parses to Data(null) rather than failing.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val match: Match,
    val subPages: List<SubPage>,
  )

  /**
   * home, away and attendance may be null, while the event lists are non-null but may be empty.
   */
  data class Match(
    val attendance: Int?,
    val home: Home?,
    val away: Away?,
    val goals: List<Goal>,
    val substitutions: List<Substitution>,
    val cards: List<Card>,
  )

  data class Home(
    val __typename: String,
    val teamFragment: TeamFragment,
  )

  data class Away(
    val __typename: String,
    val teamFragment: TeamFragment,
  )

  data class Goal(
    val minute: String,
    val goalType: GoalType,
    val player: Player,
  )

  data class Player(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  /**
   * minute is display text, while minuteNumber holds the same moment as an Int.
   */
  data class Substitution(
    val minute: String,
    val minuteNumber: Int,
    val subOn: SubOn,
    val subOff: SubOff,
  )

  data class SubOn(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  data class SubOff(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  data class Card(
    val minute: String,
    val cardType: CardType,
    val player: Player1,
  )

  /**
   * Same shape as Player, kept as a separate class because it sits under cards rather than goals.
   */
  data class Player1(
    val __typename: String,
    val playerFragment: PlayerFragment,
  )

  data class SubPage(
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * onMatchLineUp is filled only when __typename is MatchLineUp, per the inline fragment; other
   * sub-page types leave it null.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onMatchLineUp: OnMatchLineUp?,
  )

  data class OnMatchLineUp(
    val homeLineUp: HomeLineUp?,
    val awayLineUp: AwayLineUp?,
    val referees: Referees?,
  )

  data class HomeLineUp(
    val __typename: String,
    val lineUpFragment: LineUpFragment,
  )

  data class AwayLineUp(
    val __typename: String,
    val lineUpFragment: LineUpFragment,
  )

  /**
   * The match official and both linemen are required, while the fourth official and video
   * officials may be absent.
   */
  data class Referees(
    val matchOfficial: String,
    val lineman1: String,
    val lineman2: String,
    val fourthOfficial: String?,
    val varOfficial: String?,
    val varAssistant: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "cc7e15f0d28095eed5c292223fdebda8ff60108b9e659117a9906c51d8cb9d38"

    // ${'$'} inserts a literal dollar sign for the GraphQL variables; the text ends with every
    // fragment that the query spreads.
    val OPERATION_DOCUMENT: String
      get() = "query LineUp(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { match { attendance home { __typename ...TeamFragment } away { __typename ...TeamFragment } goals { minute goalType player { __typename ...PlayerFragment } } substitutions { minute minuteNumber subOn { __typename ...PlayerFragment } subOff { __typename ...PlayerFragment } } cards { minute cardType player { __typename ...PlayerFragment } } } subPages { matchSubPageType matchSubPageData { __typename ... on MatchLineUp { homeLineUp { __typename ...LineUpFragment } awayLineUp { __typename ...LineUpFragment } referees { matchOfficial lineman1 lineman2 fourthOfficial varOfficial varAssistant } } } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment TeamFragment on SoccerTeam { teamId name nameShort nameMedium logo { __typename ...ImagePresetFragment } ownTeam }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment PlayerFragment on SoccerPlayer { name knownName shirtNumber playerId teamId position { positionKey positionName } link { __typename ...LinkFragment } headShot { __typename ...ImagePresetFragment } }  fragment LineUpFragment on TeamLineUp { formation startPlayers { place x y player { __typename ...PlayerFragment } } substitutes { __typename ...PlayerFragment } coach { __typename ...PlayerFragment } }"

    // Must equal the operation name LineUp inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "LineUp"
  }
}
