/*
 * Describes one GraphQL query that takes a channel id and a match id and returns the match, its
 * goals, substitutions and cards, and its sub-pages, which may hold line-ups and referees. A
 * client takes the query text from document(), writes the two variables with serializeVariables(),
 * and reads the JSON response through adapter() into the nested Data classes declared here.
 * rootField() gives the same selection tree in compiled form. The two constructor values are the
 * only state. The nested classes only hold the parsed response.
 */
package de.dradatec.widgets.lineup

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.lineup.adapter.LineUpQuery_ResponseAdapter
import de.dradatec.widgets.lineup.adapter.LineUpQuery_VariablesAdapter
import de.dradatec.widgets.lineup.fragment.LineUp
import de.dradatec.widgets.lineup.selections.LineUpQuerySelections
import de.dradatec.widgets.lineup.type.CardType
import de.dradatec.widgets.lineup.type.GoalType
import de.dradatec.widgets.lineup.type.MatchSubPageType

/**
 * Both values are non-null and are bound to $channelId (String!) and $matchId (ID!) in the query
 * text, so a blank string is still sent as a value.
 */
public class LineUpQuery(
  public val channelId: String,
  public val matchId: String,
) : Query<LineUpQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Hands this instance to the variables adapter, which reads channelId and matchId from it when
   * writing the variables object.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = LineUpQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The response adapter is wrapped with obj() so it reads a JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> = LineUpQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at a field named "data" of the schema's Query type.
   * LineUpQuerySelections.__root should match the shape written in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = de.dradatec.widgets.lineup.type.Query.type)
    .selections(LineUpQuerySelections.__root)
    .build()

  /**
   * Equality uses only the two variables. Two queries for the same channel and match are equal,
   * which matches hashCode below.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LineUpQuery) return false
    if (channelId != other.channelId) return false
    if (matchId != other.matchId) return false
    return true
  }

  /**
   * Combines the two hashes with the factor 31, and Int arithmetic wraps on overflow. For example,
   * hashes 2 and 5 give 31*2+5 = 67.
   */
  public override fun hashCode(): Int {
    var result = channelId.hashCode()
    result = 31 * result + matchId.hashCode()
    return result
  }

  /**
   * A fixed id string, the same for every pair of variables.
   */
  public override fun id(): String = "9eab0b4727012cb105a1752cdda4bf7d15e31f74526ad60e352e6aa4c779a590"

  /**
   * Matches the operation name written after "query" in OPERATION_DOCUMENT.
   */
  public override fun name(): String = "LineUp"

  public override fun toString(): String = "LineUpQuery(channelId=$channelId, matchId=$matchId)"

  /**
   * matchPage is nullable, so callers must handle a response with no page for the given ids.
   */
  public data class Data(
    public val matchPage: MatchPage?,
  ) : Query.Data

  public data class MatchPage(
    public val match: Match,
    public val subPages: List<SubPage>,
  )

  /**
   * home and away may be null. The three lists are non-null but may be empty.
   */
  public data class Match(
    public val home: Home?,
    public val away: Away?,
    public val goals: List<Goal>,
    public val substitutions: List<Substitution>,
    public val cards: List<Card>,
  )

  public data class Home(
    public val name: String,
    public val nameMedium: String,
    public val nameShort: String,
    public val ownTeam: Boolean,
    public val teamId: String,
    public val logo: Logo,
  )

  /**
   * url is typed Any, so callers must check or convert its runtime type before using it.
   */
  public data class Logo(
    public val url: Any,
  )

  public data class Away(
    public val name: String,
    public val nameMedium: String,
    public val nameShort: String,
    public val ownTeam: Boolean,
    public val teamId: String,
    public val logo: Logo1,
  )

  /**
   * Same shape as Logo, but a separate class because it is selected under away.
   */
  public data class Logo1(
    public val url: Any,
  )

  public data class Goal(
    public val team: Team,
    public val player: Player,
    public val minute: String,
    public val goalType: GoalType,
  )

  public data class Team(
    public val teamId: String,
    public val name: String,
    public val nameMedium: String,
    public val nameShort: String,
    public val logo: Logo2,
    public val ownTeam: Boolean,
  )

  public data class Logo2(
    public val url: Any,
  )

  /**
   * Carries the __typename together with the data read through the Player fragment.
   */
  public data class Player(
    public val __typename: String,
    public val player: de.dradatec.widgets.lineup.fragment.Player,
  )

  /**
   * The minute is kept both as a string and as an Int.
   */
  public data class Substitution(
    public val minute: String,
    public val minuteNumber: Int,
    public val team: Team1,
    public val subOn: SubOn,
    public val subOff: SubOff,
  )

  public data class Team1(
    public val teamId: String,
    public val name: String,
  )

  public data class SubOn(
    public val __typename: String,
    public val player: de.dradatec.widgets.lineup.fragment.Player,
  )

  public data class SubOff(
    public val __typename: String,
    public val player: de.dradatec.widgets.lineup.fragment.Player,
  )

  public data class Card(
    public val minute: String,
    public val cardType: CardType,
    public val team: Team2,
    public val player: Player1,
  )

  public data class Team2(
    public val teamId: String,
    public val name: String,
  )

  public data class Player1(
    public val __typename: String,
    public val player: de.dradatec.widgets.lineup.fragment.Player,
  )

  /**
   * matchSubPageData is nullable even when a matchSubPageType is present.
   */
  public data class SubPage(
    public val matchSubPageType: MatchSubPageType,
    public val matchSubPageData: MatchSubPageData?,
  )

  /**
   * onMatchLineUp is filled only when the object matches the "... on MatchLineUp" inline fragment.
   * For other concrete types it stays null and only __typename is set.
   */
  public data class MatchSubPageData(
    public val __typename: String,
    public val onMatchLineUp: OnMatchLineUp?,
  )

  public data class OnMatchLineUp(
    public val homeLineUp: HomeLineUp?,
    public val awayLineUp: AwayLineUp?,
    public val referees: Referees?,
  )

  public data class HomeLineUp(
    public val __typename: String,
    public val lineUp: LineUp,
  )

  public data class AwayLineUp(
    public val __typename: String,
    public val lineUp: LineUp,
  )

  /**
   * The first three officials are non-null. The fourth official and the VAR roles may be null.
   */
  public data class Referees(
    public val matchOfficial: String,
    public val lineman1: String,
    public val lineman2: String,
    public val fourthOfficial: String?,
    public val varOfficial: String?,
    public val varAssistant: String?,
  )

  public companion object {
    // A getter, so the string expression is evaluated on each access. The fragments are appended
    // after the operation because it uses them: Player uses Img and Pos, Img uses TFPreset, and
    // LineUp uses Player. If any fragment were dropped, the spreads would point to an undefined
    // name.
    public val OPERATION_DOCUMENT: String
      get() = "query LineUp(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { match { home { name nameMedium nameShort ownTeam teamId logo { url } } away { name nameMedium nameShort ownTeam teamId logo { url } } goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { __typename ...Player } minute goalType } substitutions { minute minuteNumber team { teamId name } subOn { __typename ...Player } subOff { __typename ...Player } } cards { minute cardType team { teamId name } player { __typename ...Player } } } subPages { matchSubPageType matchSubPageData { __typename ... on MatchLineUp { homeLineUp { __typename ...LineUp } awayLineUp { __typename ...LineUp } referees { matchOfficial lineman1 lineman2 fourthOfficial varOfficial varAssistant } } } } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment Pos on MemberPosition { positionKey positionName }  fragment Player on SoccerPlayer { playerId name shirtNumber headShot { __typename ...Img } position { __typename ...Pos } teamId }  fragment LineUp on TeamLineUp { start { __typename ...Player } substitutes { __typename ...Player } coach { __typename ...Player } }"
  }
}
