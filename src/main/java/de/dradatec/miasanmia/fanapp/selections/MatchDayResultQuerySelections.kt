/*
 * Describes, as a tree of Apollo compiled selections, every field a query asks for on one
 * matchPage, chosen by the channelId and matchId variables. The tree covers the page's sub-pages,
 * the main match with its teams, goals, score state, ticket links and related matches, and a hero
 * image. Each private list is the selection set of one nested field, and a parent links to it
 * through selections(), so the tree is built from the leaves upward and only __root is public.
 * Every list is an immutable value. Each is created once, in declaration order, when the object is
 * first accessed, so every list a parent links to is declared above that parent. Readers such as
 * Apollo's normalized cache walk this tree from __root to learn which fields and arguments each
 * response object holds.
 */
package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.ForeignMatch
import de.dradatec.miasanmia.type.Goal
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.LinkTarget
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchPeriodScore
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.MemberPosition
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.RelatedMatch
import de.dradatec.miasanmia.type.RelatedMatchType
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerPlayer
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.TimeInfo
import de.dradatec.miasanmia.type.Url

/**
 * Annotation read by Compose's stability inference; parameters = 0 means no type parameter affects
 * stability. It does not change what the lists below contain.
 */
@StabilityInferred(parameters = 0)
object MatchDayResultQuerySelections {
  /**
   * Start and end of a foreign match's schedule. startDate is non-null and endDate may be null, so
   * a kickoff with only a start time still fits. __kickoff1 and __kickoff2 are separate lists for
   * the main match and related matches, so editing this one leaves them unchanged.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Only the URL of a foreign match home team's logo. __logo1 through __logo5 are separate lists
   * with this same single field, one for each team field that nests them.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * Home team of a foreign match. All six fields are non-null, including the logo, whose fields
   * come from __logo, and the ownTeam flag. __away, __team, __home2, __away2 and __team1 hold the
   * same six fields in their own lists.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__logo).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Logo URL for the away team of a foreign match, linked only from __away.
   */
  private val __logo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * Away team of a foreign match. Its fields mirror __home, but it points at __logo1, so the two
   * team lists can be changed independently.
   */
  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__logo1).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Logo URL for the team credited with a foreign match goal.
   */
  private val __logo2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * Team credited with a foreign match goal. It has the same fields as __home, and its logo comes
   * from __logo2.
   */
  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__logo2).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Player portrait image. url and alt are non-null and caption may be null. It is linked only
   * from __player; __headShot1 serves the main match.
   */
  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Player position as a key and a display name, both non-null. The position object itself is
   * nullable in __player.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionKey",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "positionName",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * A player's link asks only for a nullable title and __typename. With __typename the response
   * names the concrete link type, but no type-specific fields are selected here, unlike __target.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Player who scored in a foreign match. Only name and memberType are non-null; playerId,
   * knownName, shirtNumber, teamId, headShot, position and link may all be null. A player can
   * therefore arrive with just a name and a member type.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "knownName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).selections(__headShot).build(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).selections(__position).build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberType",
      type = CompiledNotNullType(MemberType.type)
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(__link).build()
  )

  /**
   * One goal of a foreign match: the team, the player, minute as a non-null string rather than an
   * integer, and goalType. It serves as the element selection for the [Goal!]! list in
   * __foreignMatches.
   */
  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "team",
      type = CompiledNotNullType(SoccerTeam.type)
    ).selections(__team).build(),
    CompiledField.Builder(
      name = "player",
      type = CompiledNotNullType(SoccerPlayer.type)
    ).selections(__player).build(),
    CompiledField.Builder(
      name = "minute",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "goalType",
      type = CompiledNotNullType(GoalType.type)
    ).build()
  )

  /**
   * One per-period score entry. home and away are non-null strings, period is a non-null
   * MatchPeriod and relevance is nullable. In a list typed [MatchPeriodScore!]!, an empty list is
   * valid but a null entry is not.
   */
  private val __scoresPerPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = CompiledNotNullType(MatchPeriod.type)
    ).build(),
    CompiledField.Builder(
      name = "relevance",
      type = ScoreRelevance.type
    ).build()
  )

  /**
   * Clock and status text for a foreign match. showClock and the two main descriptions are
   * non-null, while both additional descriptions are nullable and may be absent.
   */
  private val __timeInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showClock",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "descriptionLong",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "descriptionShort",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "additionalDescriptionLong",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additionalDescriptionShort",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Full state of a foreign match: state type, completed flag, a nullable current period, the
   * per-period scores and timeInfo. Unlike __matchState2, used for related matches, this list
   * includes timeInfo.
   */
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = CompiledNotNullType(MatchStateType.type)
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "scoresPerPeriod",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchPeriodScore.type)))
    ).selections(__scoresPerPeriod).build(),
    CompiledField.Builder(
      name = "timeInfo",
      type = CompiledNotNullType(TimeInfo.type)
    ).selections(__timeInfo).build()
  )

  /**
   * Key/value pair inside selectedData. Both sides are non-null strings, but the KeyValue object
   * itself is nullable in __selectedData.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Same key/value shape as __matchDayData, attached to the competitionData field instead.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * matchDayData and competitionData are each a single nullable KeyValue, not a list. Either may
   * be missing from a response, even though selectedData itself is declared non-null wherever it
   * is nested.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(__matchDayData).build(),
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData).build()
  )

  /**
   * One foreign match. id, kickoff, goals, matchState and selectedData are non-null; stadium,
   * attendance and the home and away teams may be null. Unlike __match, for the page's main match,
   * it has no ticket links, TV broadcasts or related matches.
   */
  private val __foreignMatches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = CompiledNotNullType(ScheduleTime.type)
    ).selections(__kickoff).build(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attendance",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away).build(),
    CompiledField.Builder(
      name = "goals",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Goal.type)))
    ).selections(__goals).build(),
    CompiledField.Builder(
      name = "matchState",
      type = CompiledNotNullType(MatchState.type)
    ).selections(__matchState).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = CompiledNotNullType(SelectedData.type)
    ).selections(__selectedData).build()
  )

  /**
   * The only type-specific selection for MatchDay sub-page data: its foreignMatches list. The list
   * is typed [ForeignMatch!]!, so an empty list is valid but a null list or a null entry is not.
   */
  private val __onMatchDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "foreignMatches",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ForeignMatch.type)))
    ).selections(__foreignMatches).build()
  )

  /**
   * matchSubPageData is polymorphic. __typename is always selected, and the MatchDay fragment adds
   * foreignMatches only when that typename is MatchDay. For example, data typed MatchDay yields
   * __typename plus foreignMatches, while data of any other type yields only __typename.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchDay",
      possibleTypes = listOf("MatchDay")
    ).selections(__onMatchDay).build()
  )

  /**
   * One sub-page of the match page. id, path, pageTitle and matchSubPageType are non-null.
   * matchSubPageData may be null, and then none of the __matchSubPageData fields are present.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageType",
      type = CompiledNotNullType(MatchSubPageType.type)
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(__matchSubPageData).build()
  )

  /**
   * Kickoff of the page's main match, with the same fields and nullability as __kickoff.
   */
  private val __kickoff1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Logo URL for the main match's home team, linked from __home2.
   */
  private val __logo3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * Home team of the main match. It has the same fields as __home, and its logo comes from
   * __logo3.
   */
  private val __home2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__logo3).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Logo URL for the main match's away team, linked from __away2.
   */
  private val __logo4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * Away team of the main match. It has the same fields as __away, and its logo comes from
   * __logo4.
   */
  private val __away2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__logo4).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Field read when a ticket link target is an InternalLink: only its non-null id.
   */
  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * Field read when a ticket link target is an ExternalLink: its non-null url, typed as a plain
   * string rather than as Url as in the logo lists.
   */
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The ticket link target is resolved by __typename. "InternalLink" adds id and "ExternalLink"
   * adds url. Any other typename leaves only __typename, so a target may carry neither id nor url.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).selections(__onInternalLink).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(__onExternalLink).build()
  )

  /**
   * Each ticket link contributes only its non-null target; no title is requested here, unlike
   * __link for players.
   */
  private val __ticketLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "target",
      type = CompiledNotNullType(LinkTarget.type)
    ).selections(__target).build()
  )

  /**
   * Key/value pair for the main match's matchDayData, with both sides non-null.
   */
  private val __matchDayData1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Key/value pair for the main match's competitionData, with both sides non-null.
   */
  private val __competitionData1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * selectedData of the main match. It has the same shape as __selectedData but points at
   * __matchDayData1 and __competitionData1.
   */
  private val __selectedData1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(__matchDayData1).build(),
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData1).build()
  )

  /**
   * Logo URL for the team credited with a main match goal.
   */
  private val __logo5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * Team credited with a main match goal. It has the same fields as __team, and its logo comes
   * from __logo5.
   */
  private val __team1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__logo5).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Headshot of a main match goal scorer, with the same fields and nullability as __headShot.
   */
  private val __headShot1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Position of a main match goal scorer, with the same two non-null fields as __position.
   */
  private val __position1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionKey",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "positionName",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Link of a main match goal scorer: a nullable title plus __typename, as in __link.
   */
  private val __link1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Goal scorer in the main match. Its nullability matches __player, and it nests __headShot1,
   * __position1 and __link1.
   */
  private val __player1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "knownName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).selections(__headShot1).build(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).selections(__position1).build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberType",
      type = CompiledNotNullType(MemberType.type)
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(__link1).build()
  )

  /**
   * One goal of the main match. It has the same shape as __goals, built on __team1 and __player1.
   */
  private val __goals1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "team",
      type = CompiledNotNullType(SoccerTeam.type)
    ).selections(__team1).build(),
    CompiledField.Builder(
      name = "player",
      type = CompiledNotNullType(SoccerPlayer.type)
    ).selections(__player1).build(),
    CompiledField.Builder(
      name = "minute",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "goalType",
      type = CompiledNotNullType(GoalType.type)
    ).build()
  )

  /**
   * Per-period score entry for the main match's state, with the same nullability as
   * __scoresPerPeriod.
   */
  private val __scoresPerPeriod1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = CompiledNotNullType(MatchPeriod.type)
    ).build(),
    CompiledField.Builder(
      name = "relevance",
      type = ScoreRelevance.type
    ).build()
  )

  /**
   * Clock and status text for the main match, with the same fields and nullability as __timeInfo.
   */
  private val __timeInfo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showClock",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "descriptionLong",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "descriptionShort",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "additionalDescriptionLong",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additionalDescriptionShort",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Full state of the main match. It has the same five fields as __matchState, including timeInfo,
   * and nests __scoresPerPeriod1 and __timeInfo1.
   */
  private val __matchState1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = CompiledNotNullType(MatchStateType.type)
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "scoresPerPeriod",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchPeriodScore.type)))
    ).selections(__scoresPerPeriod1).build(),
    CompiledField.Builder(
      name = "timeInfo",
      type = CompiledNotNullType(TimeInfo.type)
    ).selections(__timeInfo1).build()
  )

  /**
   * Per-period score entry for a related match's reduced state.
   */
  private val __scoresPerPeriod2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = CompiledNotNullType(MatchPeriod.type)
    ).build(),
    CompiledField.Builder(
      name = "relevance",
      type = ScoreRelevance.type
    ).build()
  )

  /**
   * Reduced state of a related match: completed, period, state type and scores, without timeInfo.
   * The field order differs from __matchState1, but each shared field has the same nullability.
   */
  private val __matchState2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completed",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "matchStateType",
      type = CompiledNotNullType(MatchStateType.type)
    ).build(),
    CompiledField.Builder(
      name = "scoresPerPeriod",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchPeriodScore.type)))
    ).selections(__scoresPerPeriod2).build()
  )

  /**
   * Kickoff of a related match. endDate is listed before startDate, but the nullability matches
   * __kickoff.
   */
  private val __kickoff2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = CompiledNotNullType(DateTime.type)
    ).build()
  )

  /**
   * Key/value pair for a related match's matchDayData.
   */
  private val __matchDayData2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Key/value pair for a related match's competitionData.
   */
  private val __competitionData2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * selectedData of a related match, with the same shape as __selectedData, built on the ...2
   * key/value lists.
   */
  private val __selectedData2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(__matchDayData2).build(),
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData2).build()
  )

  /**
   * A related match uses a slimmer shape than __match: id, reduced state, kickoff and
   * selectedData. It has no teams, goals or ticket links, and no further relatedMatches, so the
   * tree does not nest related matches inside related matches.
   */
  private val __match1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "matchState",
      type = CompiledNotNullType(MatchState.type)
    ).selections(__matchState2).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = CompiledNotNullType(ScheduleTime.type)
    ).selections(__kickoff2).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = CompiledNotNullType(SelectedData.type)
    ).selections(__selectedData2).build()
  )

  /**
   * Each related match pairs a non-null relatedMatchType with the match itself. The enclosing list
   * in __match is [RelatedMatch!]!, so an empty list is valid but null entries are not.
   */
  private val __relatedMatches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relatedMatchType",
      type = CompiledNotNullType(RelatedMatchType.type)
    ).build(),
    CompiledField.Builder(
      name = "match",
      type = CompiledNotNullType(Match.type)
    ).selections(__match1).build()
  )

  /**
   * Main match of the page. Beyond what a foreign match carries, it adds ticketLinks, tvBroadcasts
   * as a non-null list of non-null strings, and relatedMatches. Every list it nests is declared
   * above it, so each one already exists when this list is created.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attendance",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = CompiledNotNullType(ScheduleTime.type)
    ).selections(__kickoff1).build(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attendance",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home2).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away2).build(),
    CompiledField.Builder(
      name = "ticketLinks",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Link.type)))
    ).selections(__ticketLinks).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = CompiledNotNullType(SelectedData.type)
    ).selections(__selectedData1).build(),
    CompiledField.Builder(
      name = "tvBroadcasts",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
    ).build(),
    CompiledField.Builder(
      name = "goals",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Goal.type)))
    ).selections(__goals1).build(),
    CompiledField.Builder(
      name = "matchState",
      type = CompiledNotNullType(MatchState.type)
    ).selections(__matchState1).build(),
    CompiledField.Builder(
      name = "relatedMatches",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(RelatedMatch.type)))
    ).selections(__relatedMatches).build()
  )

  /**
   * Hero image selection: __typename plus an ImageFragment fragment whose fields come from
   * ImagePresetFragmentSelections.__root. Changing that shared fragment's selections also changes
   * what is selected here.
   */
  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImagePresetFragmentSelections.__root).build()
  )

  /**
   * Top-level selection of the match page: the non-null list of sub-pages, the non-null main match
   * and the non-null hero image.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subPages",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchSubPage.type)))
    ).selections(__subPages).build(),
    CompiledField.Builder(
      name = "match",
      type = CompiledNotNullType(Match.type)
    ).selections(__match).build(),
    CompiledField.Builder(
      name = "heroImage",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__heroImage).build()
  )

  /**
   * Public entry point of the tree. matchPage takes channelId and matchId as CompiledVariable
   * references, so their values come from the operation's variables when the tree is read rather
   * than being fixed here. In Apollo's normalized cache the resolved arguments form part of the
   * field key, so pages for different matchId values are kept apart. matchPage itself is nullable,
   * so a response may hold null here and no nested fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(__matchPage).build()
  )
}
