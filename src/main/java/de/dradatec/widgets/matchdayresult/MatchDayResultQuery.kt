/*
 * Defines the MatchDayResult query for the Apollo runtime. The constructor's channelId and matchId
 * become its variables, the companion holds the query text, its id and its name, and the nested
 * data classes mirror the selected fields. The runtime writes variables through
 * serializeVariables, sends the query, and turns the reply into Data through adapter(). Shapes
 * that occur both in the own match and in the foreign matches get separate classes: the own
 * match's take a 1 suffix and the logos are numbered. So values from the two sides are not
 * interchangeable, even where all fields agree.
 */
package de.dradatec.widgets.matchdayresult

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.adapter.MatchDayResultQuery_ResponseAdapter
import de.dradatec.widgets.matchdayresult.adapter.MatchDayResultQuery_VariablesAdapter
import de.dradatec.widgets.matchdayresult.selections.MatchDayResultQuerySelections
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.MatchPeriod
import de.dradatec.widgets.matchdayresult.type.MatchStateType
import de.dradatec.widgets.matchdayresult.type.MatchSubPageType
import de.dradatec.widgets.matchdayresult.type.MemberType

/**
 * The match page of one match: its own match with goals, state and hero image, and the other
 * matches of the matchday from the MATCHDAY sub page.
 */
data class MatchDayResultQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchDayResultQuery.Data> {
  /**
   * id(), document() and name() return the companion constants below, so the query text lives in
   * one place.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to MatchDayResultQuery_VariablesAdapter, passing this query object as the source of
   * channelId and matchId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchDayResultQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter, so the outer data object is opened and closed around its fields.
   */
  override fun adapter(): Adapter<Data> = MatchDayResultQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data of the schema's Query type. It carries the precomputed
   * selection tree from MatchDayResultQuerySelections, which covers the same fields as the
   * document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.widgets.matchdayresult.type.Query.type
  )
  .selections(MatchDayResultQuerySelections.__root)
  .build()

  /**
   * matchPage is nullable, so callers must handle a reply that has no match page.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  /**
   * Properties follow the document's order: subPages, then match, then heroImage.
   */
  data class MatchPage(
    val subPages: List<SubPage>,
    val match: Match,
    val heroImage: HeroImage,
  )

  /**
   * url is typed Any, so callers must check or cast it; caption and the whole
   * transformationPresets group may be null.
   */
  data class HeroImage(
    val url: Any,
    val alt: String,
    val caption: String?,
    val transformationPresets: TransformationPresets?,
  )

  /**
   * Seven presets, each a class holding only a url typed Any; all seven are required once the
   * group itself is present.
   */
  data class TransformationPresets(
    val nineToTwelve: NineToTwelve,
    val sixteenToNine: SixteenToNine,
    val oneToOne: OneToOne,
    val threeToTwo: ThreeToTwo,
    val twoToOne: TwoToOne,
    val nineToSixteen: NineToSixteen,
    val fourToThree: FourToThree,
  )

  data class FourToThree(
    val url: Any,
  )

  data class NineToSixteen(
    val url: Any,
  )

  data class TwoToOne(
    val url: Any,
  )

  data class ThreeToTwo(
    val url: Any,
  )

  data class OneToOne(
    val url: Any,
  )

  data class SixteenToNine(
    val url: Any,
  )

  data class NineToTwelve(
    val url: Any,
  )

  /**
   * The own match. Compared with ForeignMatch, it adds ticketLinks and tvBroadcasts; in both, home
   * and away may be null.
   */
  data class Match(
    val id: String,
    val kickoff: Kickoff1,
    val stadium: String?,
    val attendance: Int?,
    val home: Home1?,
    val away: Away1?,
    val ticketLinks: List<TicketLink>,
    val selectedData: SelectedData1,
    val tvBroadcasts: List<String>,
    val goals: List<Goal1>,
    val matchState: MatchState1,
  )

  /**
   * matchPeriod may be null, while matchStateType, completed, score and timeInfo are always
   * present.
   */
  data class MatchState1(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val score: Score1,
    val timeInfo: TimeInfo1,
  )

  data class TimeInfo1(
    val showClock: Boolean,
    val descriptionLong: String,
    val descriptionShort: String,
    val additionalDescriptionLong: String?,
    val additionalDescriptionShort: String?,
  )

  /**
   * home and away are Strings, not numbers; pastPeriod is optional.
   */
  data class Score1(
    val home: String,
    val away: String,
    val pastPeriod: String?,
  )

  data class Goal1(
    val team: Team1,
    val player: Player1,
    val minute: String,
    val goalType: GoalType,
  )

  /**
   * Only name and memberType are required; every other player detail may be null.
   */
  data class Player1(
    val playerId: String?,
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val headShot: HeadShot1?,
    val position: Position1?,
    val teamId: String?,
    val memberType: MemberType,
    val link: Link1?,
  )

  /**
   * Only title and __typename are selected for a link, so no link target is available here.
   */
  data class Link1(
    val title: String?,
    val __typename: String,
  )

  data class Position1(
    val positionKey: String,
    val positionName: String,
  )

  data class HeadShot1(
    val url: Any,
    val alt: String,
    val caption: String?,
  )

  /**
   * Same fields as Home1, Away1 and Team, yet a separate class, so moving a value between them
   * needs an explicit copy.
   */
  data class Team1(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo5,
    val ownTeam: Boolean,
  )

  data class Logo5(
    val url: Any,
  )

  /**
   * Both key/value pairs are optional.
   */
  data class SelectedData1(
    val matchDayData: MatchDayData1?,
    val competitionData: CompetitionData1?,
  )

  data class CompetitionData1(
    val key: String,
    val value: String,
  )

  data class MatchDayData1(
    val key: String,
    val value: String,
  )

  data class TicketLink(
    val target: Target,
  )

  /**
   * __typename is always present. onInternalLink and onExternalLink stand for the inline fragments
   * on InternalLink and ExternalLink in the document, so a caller checks which one is set.
   */
  data class Target(
    val __typename: String,
    val onInternalLink: OnInternalLink?,
    val onExternalLink: OnExternalLink?,
  )

  data class OnExternalLink(
    val url: String,
  )

  data class OnInternalLink(
    val id: String,
  )

  data class Away1(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo4,
    val ownTeam: Boolean,
  )

  data class Logo4(
    val url: Any,
  )

  data class Home1(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo3,
    val ownTeam: Boolean,
  )

  data class Logo3(
    val url: Any,
  )

  /**
   * startDate is required and endDate optional; both are typed Any, so callers must check or cast
   * them.
   */
  data class Kickoff1(
    val startDate: Any,
    val endDate: Any?,
  )

  /**
   * matchSubPageData may be null; foreign matches are reached only through its onMatchDay part.
   */
  data class SubPage(
    val id: String,
    val path: String,
    val pageTitle: String,
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * onMatchDay stands for the inline fragment on MatchDay; for any other data type, nothing but
   * __typename is selected.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onMatchDay: OnMatchDay?,
  )

  data class OnMatchDay(
    val foreignMatches: List<ForeignMatch>,
  )

  /**
   * A match of the same matchday. It has the same fields as Match without ticketLinks and
   * tvBroadcasts, with selectedData last, as in the document.
   */
  data class ForeignMatch(
    val id: String,
    val kickoff: Kickoff,
    val stadium: String?,
    val attendance: Int?,
    val home: Home?,
    val away: Away?,
    val goals: List<Goal>,
    val matchState: MatchState,
    val selectedData: SelectedData,
  )

  data class SelectedData(
    val matchDayData: MatchDayData?,
    val competitionData: CompetitionData?,
  )

  data class CompetitionData(
    val key: String,
    val value: String,
  )

  data class MatchDayData(
    val key: String,
    val value: String,
  )

  data class MatchState(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val score: Score,
    val timeInfo: TimeInfo,
  )

  data class TimeInfo(
    val showClock: Boolean,
    val descriptionLong: String,
    val descriptionShort: String,
    val additionalDescriptionLong: String?,
    val additionalDescriptionShort: String?,
  )

  data class Score(
    val home: String,
    val away: String,
    val pastPeriod: String?,
  )

  data class Goal(
    val team: Team,
    val player: Player,
    val minute: String,
    val goalType: GoalType,
  )

  data class Player(
    val playerId: String?,
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val headShot: HeadShot?,
    val position: Position?,
    val teamId: String?,
    val memberType: MemberType,
    val link: Link?,
  )

  data class Link(
    val title: String?,
    val __typename: String,
  )

  data class Position(
    val positionKey: String,
    val positionName: String,
  )

  data class HeadShot(
    val url: Any,
    val alt: String,
    val caption: String?,
  )

  data class Team(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo2,
    val ownTeam: Boolean,
  )

  data class Logo2(
    val url: Any,
  )

  data class Away(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo1,
    val ownTeam: Boolean,
  )

  data class Logo1(
    val url: Any,
  )

  data class Home(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo,
    val ownTeam: Boolean,
  )

  data class Logo(
    val url: Any,
  )

  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )
  companion object {
    // Returned by id(); it is a fixed constant, not computed at runtime.
    const val OPERATION_ID: String = "6c62300c583356f345e96a304c1bb5932aba064a9f1ceeb7788ce78d7fa34858"

    // A getter builds the text on each access. ${'$'} inserts a literal dollar sign, since a bare
    // $ would start a Kotlin string template, so the text reads ($channelId: String!, $matchId:
    // ID!). Every field selected here has a property in the data classes above, so the two must
    // change together.
    val OPERATION_DOCUMENT: String
      get() = "query MatchDayResult(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on MatchDay { foreignMatches { id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod score { home away pastPeriod } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } selectedData { matchDayData { key value } competitionData { key value } } } } } } match { id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } ticketLinks { target { __typename ... on InternalLink { id } ... on ExternalLink { url } } } selectedData { matchDayData { key value } competitionData { key value } } tvBroadcasts goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod score { home away pastPeriod } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } } heroImage { url alt caption transformationPresets { nineToTwelve { url } sixteenToNine { url } oneToOne { url } threeToTwo { url } twoToOne { url } nineToSixteen { url } fourToThree { url } } } } }"

    // Returned by name(); it equals the name written after query in the document.
    const val OPERATION_NAME: String = "MatchDayResult"
  }
}
