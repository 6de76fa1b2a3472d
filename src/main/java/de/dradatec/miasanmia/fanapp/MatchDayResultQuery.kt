/*
 * Describes one GraphQL operation that loads a match page for a channel and match, and the typed
 * tree its response is read into. The Apollo runtime calls the Query overrides: it takes the
 * operation text or id, writes the two variables through the variables adapter, and reads the JSON
 * reply with the response adapter into Data. Each nested data class mirrors one selection set in
 * OPERATION_DOCUMENT. Numbered twins such as Home and Home1 have the same fields but stand for
 * different paths in the query, so a change to the query must be matched in the class for that
 * path.
 */
package de.dradatec.miasanmia.fanapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.MatchDayResultQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchDayResultQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.selections.MatchDayResultQuerySelections
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.RelatedMatchType
import de.dradatec.miasanmia.type.ScoreRelevance

/**
 * Being a data class, two queries with equal channelId and matchId are equal and share a hash
 * code.
 */
data class MatchDayResultQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchDayResultQuery.Data> {
  /**
   * Returns the fixed operation id constant, so a reply can be tied to this operation without
   * sending the full text.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text, including the ImagePresetFragment definition that heroImage
   * spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter. The query text declares both variables as non-null, which
   * matches the non-null Kotlin properties, so no null checks are needed here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchDayResultQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter for the nested Data object. Data.matchPage can be null, so a
   * reply with no page still parses.
   */
  override fun adapter(): Adapter<Data> = MatchDayResultQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field description of the selection tree, rooted at a field named data of the
   * schema's Query type. This is separate from the query text, so both must change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.miasanmia.type.Query.type)
      .selections(MatchDayResultQuerySelections.__root)
      .build()

  /**
   * Away side of a foreign match. It is typed apart from Away1 on the main match, so the two
   * cannot be swapped without a field-by-field copy.
   */
  data class Away(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo1,
    val ownTeam: Boolean,
  )

  data class Away1(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo4,
    val ownTeam: Boolean,
  )

    /**
     * Root of the reply. matchPage is null when the server returns no page for the given ids.
     */
    @StabilityInferred(parameters = 0)
    data class Data(val matchPage: MatchPage?) : Query.Data

    /**
     * One other fixture listed on a match-day sub-page. home and away are nullable, so a fixture
     * may lack either team.
     */
    @StabilityInferred(parameters = 0)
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

    /**
     * __typename holds the concrete image type, and imagePresetFragment carries the fields
     * selected by the fragment.
     */
    @StabilityInferred(parameters = 0)
    data class HeroImage(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment
    )

    /**
     * minute is a String, so a caller must parse it before doing arithmetic or sorting by number.
     */
    @StabilityInferred(parameters = 0)
    data class Goal(
        val team: Team,
        val player: Player,
        val minute: String,
        val goalType: GoalType,
    )

    @StabilityInferred(parameters = 0)
    data class Goal1(
        val team: Team1,
        val player: Player1,
        val minute: String,
        val goalType: GoalType,
    )

    /**
     * url is typed Any, so callers must check or cast the runtime value before use; the same holds
     * for every url and kickoff date in this file.
     */
    @StabilityInferred(parameters = 0)
    data class HeadShot(val url: Any, val alt: String, val caption: String?)

    @StabilityInferred(parameters = 0)
    data class HeadShot1(val url: Any, val alt: String, val caption: String?)

  @StabilityInferred(parameters = 0)
  data class Home1(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: MatchDayResultQuery.Logo3,
    val ownTeam: Boolean
  )

  /**
   * Kickoff of a related match. Only startDate is required; endDate may be null.
   */
  @StabilityInferred(parameters = 0)
  data class Kickoff2(
    val endDate: Any?,
    val startDate: Any
  )

  @StabilityInferred(parameters = 0)
  data class Home(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: MatchDayResultQuery.Logo,
    val ownTeam: Boolean
  )

  @StabilityInferred(parameters = 0)
  data class Logo(
    val url: Any
  )

  @StabilityInferred(parameters = 0)
  data class Kickoff1(
    val startDate: Any,
    val endDate: Any?
  )

  @StabilityInferred(parameters = 0)
  data class Logo1(
    val url: Any
  )

  @StabilityInferred(parameters = 0)
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?
  )

  /**
   * The query selects only title and __typename for a player link, so the link target itself is
   * not available here.
   */
  @StabilityInferred(parameters = 1)
  data class Link(
    val title: String?,
    val __typename: String
  )

  @StabilityInferred(parameters = 1)
  data class Link1(
    val title: String?,
    val __typename: String
  )

  @StabilityInferred(parameters = 0)
  data class Logo2(
    val url: Any
  )

  data class Logo3(
    val url: Any
  )

  data class Logo4(
    val url: Any
  )

  data class Logo5(
    val url: Any
  )

  /**
   * Reduced shape of a related match: state, kickoff and selected data only, with no teams or
   * goals.
   */
  data class Match1(
    val id: String,
    val matchState: MatchState2,
    val kickoff: Kickoff2,
    val selectedData: SelectedData2
  )

  data class MatchDayData2(
    val key: String,
    val value: String
  )

  /**
   * The page's main match. Unlike ForeignMatch it adds ticket links, TV broadcasts and related
   * matches. Each list holds whatever the server sends and may be empty.
   */
  data class Match(
    val attendance: Int?,
    val id: String,
    val kickoff: Kickoff1,
    val stadium: String?,
    val home: Home1?,
    val away: Away1?,
    val ticketLinks: List<TicketLink>,
    val selectedData: SelectedData1,
    val tvBroadcasts: List<String>,
    val goals: List<Goal1>,
    val matchState: MatchState1,
    val relatedMatches: List<RelatedMatch>
  )

  data class MatchDayData1(
    val key: String,
    val value: String
  )

  data class MatchDayData(
    val key: String,
    val value: String
  )

  /**
   * heroImage is non-null, so a page reply without it would not fit this class.
   */
  data class MatchPage(
    val subPages: List<SubPage>,
    val match: Match,
    val heroImage: HeroImage,
  )

  /**
   * onMatchDay is set only when the concrete type is MatchDay, because the query selects
   * foreignMatches through an inline fragment on that type. For any other sub-page type it is
   * null, while __typename still names the type.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onMatchDay: OnMatchDay?,
  )

  data class OnExternalLink(
    val url: String,
  )

  data class OnInternalLink(
    val id: String,
  )

  /**
   * timeInfo is only selected for the two full match shapes. MatchState2, used for related
   * matches, has no timeInfo.
   */
  data class MatchState(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val scoresPerPeriod: List<ScoresPerPeriod>,
    val timeInfo: TimeInfo,
  )

  data class MatchState1(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val scoresPerPeriod: List<ScoresPerPeriod1>,
    val timeInfo: TimeInfo1,
  )

  /**
   * Same data as MatchState minus timeInfo. Its field order follows the related-match selection in
   * the query.
   */
  data class MatchState2(
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val matchStateType: MatchStateType,
    val scoresPerPeriod: List<ScoresPerPeriod2>,
  )

  @StabilityInferred(parameters = 0)
  data class OnMatchDay(
    val foreignMatches: List<ForeignMatch>,
  )

  @StabilityInferred(parameters = 0)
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

  /**
   * Both fields are non-null, but the whole Position on Player is nullable.
   */
  @StabilityInferred(parameters = 1)
  data class Position(
    val positionKey: String,
    val positionName: String,
  )

  @StabilityInferred(parameters = 0)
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

  @StabilityInferred(parameters = 1)
  data class Position1(
    val positionKey: String,
    val positionName: String,
  )

  @StabilityInferred(parameters = 0)
  data class RelatedMatch(
    val relatedMatchType: RelatedMatchType,
    val match: Match1,
  )

  /**
   * Scores are Strings. For example, comparing "10" and "9" as strings puts "10" first, so parse
   * them before comparing. relevance may be null.
   */
  data class ScoresPerPeriod(
    val home: String,
    val away: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?
  )

  data class ScoresPerPeriod1(
    val home: String,
    val away: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?
  )

  data class ScoresPerPeriod2(
    val home: String,
    val away: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?
  )

  /**
   * Either list of key/value data may be absent, so both are nullable.
   */
  data class SelectedData(
    val matchDayData: MatchDayData?,
    val competitionData: CompetitionData?
  )

  data class SelectedData1(
    val matchDayData: MatchDayData1?,
    val competitionData: CompetitionData1?
  )

  data class SelectedData2(
    val matchDayData: MatchDayData2?,
    val competitionData: CompetitionData2?
  )

  /**
   * matchSubPageData is nullable, so a sub-page may carry only its id, path, title and type.
   */
  data class SubPage(
    val id: String,
    val path: String,
    val pageTitle: String,
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?
  )

    data class TimeInfo(
      val showClock: Boolean,
      val descriptionLong: String,
      val descriptionShort: String,
      val additionalDescriptionLong: String?,
      val additionalDescriptionShort: String?
    )

    /**
     * Like MatchSubPageData, at most one of onInternalLink or onExternalLink fits __typename. Both
     * are null for any other target type.
     */
    data class Target(
      val __typename: String,
      val onInternalLink: OnInternalLink?,
      val onExternalLink: OnExternalLink?
    )

    data class TimeInfo1(
      val showClock: Boolean,
      val descriptionLong: String,
      val descriptionShort: String,
      val additionalDescriptionLong: String?,
      val additionalDescriptionShort: String?
    )

    data class Team(
      val teamId: String,
      val name: String,
      val nameMedium: String,
      val nameShort: String,
      val logo: Logo2,
      val ownTeam: Boolean
    )

    /**
     * Each ticket link wraps one target that is always present.
     */
    data class TicketLink(
      val target: Target
    )

    data class Team1(
      val teamId: String,
      val name: String,
      val nameMedium: String,
      val nameShort: String,
      val logo: Logo5,
      val ownTeam: Boolean
    )

  /**
   * Constants used by id(), name() and document().
   */
  companion object {
    const val OPERATION_ID: String =
        "4bf30ac2e2479ab71c9cfa936805392ef7fc91000ff2ea9fe0a4edddf8888186"

    const val OPERATION_NAME: String = "MatchDayResult"

    // The \$ escapes keep Kotlin from reading $channelId and $matchId as string templates, so the
    // GraphQL variables reach the server as written.
    val OPERATION_DOCUMENT: String
      get() = "query MatchDayResult(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on MatchDay { foreignMatches { id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod scoresPerPeriod { home away period relevance } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } selectedData { matchDayData { key value } competitionData { key value } } } } } } match { attendance id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } ticketLinks { target { __typename ... on InternalLink { id } ... on ExternalLink { url } } } selectedData { matchDayData { key value } competitionData { key value } } tvBroadcasts goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod scoresPerPeriod { home away period relevance } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } relatedMatches { relatedMatchType match { id matchState { completed matchPeriod matchStateType scoresPerPeriod { home away period relevance } } kickoff { endDate startDate } selectedData { matchDayData { key value } competitionData { key value } } } } } heroImage { __typename ...ImagePresetFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }"
  }

  /**
   * Competition key/value pair for a foreign match. CompetitionData1 and CompetitionData2 serve
   * the main and related matches.
   */
  data class CompetitionData(
    val key: String,
    val value: String,
  )

  data class CompetitionData1(
    val key: String,
    val value: String,
  )

  data class CompetitionData2(
    val key: String,
    val value: String,
  )
}
