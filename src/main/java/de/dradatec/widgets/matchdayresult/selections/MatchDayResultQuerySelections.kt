/*
 * Describes, as a static tree of Apollo CompiledSelection values, the shape of a GraphQL query
 * that fetches one match page by channel and match id: its sub-pages, the main match and a hero
 * image. Only __root is public. Every other list is a private subtree that a parent field attaches
 * with selections(...), so the tree runs from __root through __matchPage down to single-field
 * leaves. Each CompiledField pairs a field name with its schema type, wrapped with notNull() and
 * list() to mirror GraphQL's non-null and list markers. Inline fragments (CompiledFragment) add
 * fields only when an object's __typename matches their type condition. The object holds no
 * mutable state; its lists are built once, when the object is first initialized.
 */
package de.dradatec.widgets.matchdayresult.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.widgets.matchdayresult.type.DateTime
import de.dradatec.widgets.matchdayresult.type.ForeignMatch
import de.dradatec.widgets.matchdayresult.type.Goal
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.GraphQLBoolean
import de.dradatec.widgets.matchdayresult.type.GraphQLID
import de.dradatec.widgets.matchdayresult.type.GraphQLInt
import de.dradatec.widgets.matchdayresult.type.GraphQLString
import de.dradatec.widgets.matchdayresult.type.ImageFragment
import de.dradatec.widgets.matchdayresult.type.KeyValue
import de.dradatec.widgets.matchdayresult.type.Link
import de.dradatec.widgets.matchdayresult.type.LinkTarget
import de.dradatec.widgets.matchdayresult.type.Match
import de.dradatec.widgets.matchdayresult.type.MatchPage
import de.dradatec.widgets.matchdayresult.type.MatchPeriod
import de.dradatec.widgets.matchdayresult.type.MatchScore
import de.dradatec.widgets.matchdayresult.type.MatchState
import de.dradatec.widgets.matchdayresult.type.MatchStateType
import de.dradatec.widgets.matchdayresult.type.MatchSubPage
import de.dradatec.widgets.matchdayresult.type.MatchSubPageData
import de.dradatec.widgets.matchdayresult.type.MatchSubPageType
import de.dradatec.widgets.matchdayresult.type.MemberPosition
import de.dradatec.widgets.matchdayresult.type.MemberType
import de.dradatec.widgets.matchdayresult.type.ScheduleTime
import de.dradatec.widgets.matchdayresult.type.SelectedData
import de.dradatec.widgets.matchdayresult.type.SoccerPlayer
import de.dradatec.widgets.matchdayresult.type.SoccerTeam
import de.dradatec.widgets.matchdayresult.type.TimeInfo
import de.dradatec.widgets.matchdayresult.type.TransformationPreset
import de.dradatec.widgets.matchdayresult.type.TransformationPresets
import de.dradatec.widgets.matchdayresult.type.Url

/**
 * Lists are declared child before parent. Kotlin initializes an object's properties in source
 * order, so a parent that referenced a list declared further down would capture null at
 * initialization instead of its subtree. Keep this order when adding, moving or splitting lists.
 */
public object MatchDayResultQuerySelections {
  /**
   * Kickoff of a foreign match. startDate is DateTime! and must be present, while endDate is
   * nullable, so a match with no end time is valid.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Logo of a foreign match's home team; only url is selected. The same one-field shape recurs as
   * __logo1 to __logo5 because each position in the tree has its own list, so editing one leaves
   * the others as they are.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * Home team of a foreign match. All six fields are non-null, so whenever the parent home object
   * is present each of them, including the logo subtree, must be present too.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Logo under the away team of a foreign match; it has the same shape as __logo but is a separate
   * list.
   */
  private val __logo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * Away team of a foreign match, field for field the same as __home but wired to __logo1. A field
   * added to one team list is not added to the other.
   */
  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo1).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Logo of the team credited with a goal in a foreign match.
   */
  private val __logo2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * Team credited with a goal in a foreign match, with the same six required fields as __home and
   * __away.
   */
  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo2).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Picture of a foreign match's goal scorer: url and alt are required, and caption may be null.
   */
  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both position fields are required whenever a position object is present; the position object
   * itself is nullable in __player.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "positionName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The scorer's link selects a nullable title and a required __typename. A link object with a
   * null title still counts as present.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Goal scorer in a foreign match. Only name and memberType are non-null. playerId, knownName,
   * shirtNumber, teamId and the headShot, position and link objects may each be null, so readers
   * must handle a player that has nothing but a name and a memberType.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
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
      type = MemberType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(__link).build()
  )

  /**
   * One goal of a foreign match: team, player, minute and goalType are all required. minute is
   * selected as a String, not as an Int.
   */
  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "team",
      type = SoccerTeam.type.notNull()
    ).selections(__team).build(),
    CompiledField.Builder(
      name = "player",
      type = SoccerPlayer.type.notNull()
    ).selections(__player).build(),
    CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goalType",
      type = GoalType.type.notNull()
    ).build()
  )

  /**
   * Score of a foreign match: home and away are required Strings, so a score such as 2:1 arrives
   * as the strings "2" and "1". pastPeriod may be null.
   */
  private val __score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pastPeriod",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Time display of a foreign match: showClock and both main descriptions are required, and the
   * two additional descriptions are nullable.
   */
  private val __timeInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "descriptionLong",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "descriptionShort",
      type = GraphQLString.type.notNull()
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
   * State of a foreign match. matchStateType, completed, score and timeInfo are required.
   * matchPeriod is nullable, so a state without a period is valid.
   */
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = MatchScore.type.notNull()
    ).selections(__score).build(),
    CompiledField.Builder(
      name = "timeInfo",
      type = TimeInfo.type.notNull()
    ).selections(__timeInfo).build()
  )

  /**
   * Match-day key/value pair; both key and value are required once the pair exists.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Competition key/value pair with the same rules as __matchDayData, kept as its own list.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both matchDayData and competitionData are nullable KeyValue objects, so either may be null,
   * while selectedData itself is required in __foreignMatches.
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
   * One entry of a MatchDay sub-page's foreignMatches list. id, kickoff, goals, matchState and
   * selectedData are required, while stadium, attendance (an Int) and the home and away teams may
   * be null. goals is typed [Goal!]!: Goal.type.notNull() makes each element required, .list()
   * wraps it as a list, and the final notNull() makes the list required. An empty list is
   * therefore allowed, but a null list or a null entry is not.
   */
  private val __foreignMatches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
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
      type = Goal.type.notNull().list().notNull()
    ).selections(__goals).build(),
    CompiledField.Builder(
      name = "matchState",
      type = MatchState.type.notNull()
    ).selections(__matchState).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(__selectedData).build()
  )

  /**
   * Fields used only when the sub-page data is a MatchDay: foreignMatches, typed [ForeignMatch!]!,
   * a required list of required entries.
   */
  private val __onMatchDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "foreignMatches",
      type = ForeignMatch.type.notNull().list().notNull()
    ).selections(__foreignMatches).build()
  )

  /**
   * Polymorphic sub-page data. __typename is always selected so the reader can tell whether the
   * fragment applies. When it is "MatchDay", the inline fragment adds foreignMatches; for any
   * other type only __typename is read. possibleTypes lists MatchDay alone, so no other concrete
   * type matches this fragment.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchDay",
      possibleTypes = listOf("MatchDay")
    ).selections(__onMatchDay).build()
  )

  /**
   * Entry of the subPages list. id, path, pageTitle and matchSubPageType are required.
   * matchSubPageData is nullable, so a sub-page may carry no data object at all.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageType",
      type = MatchSubPageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(__matchSubPageData).build()
  )

  /**
   * Kickoff of the main match. It has the same shape as __kickoff but is a separate list in the
   * match branch of the tree.
   */
  private val __kickoff1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Logo of the main match's home team.
   */
  private val __logo3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * Home team of the main match. It selects the same fields as the foreign-match teams and is
   * wired to __logo3.
   */
  private val __home2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo3).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Logo of the main match's away team.
   */
  private val __logo4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * Away team of the main match, wired to __logo4; its fields and nullability match __home2.
   */
  private val __away2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo4).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Selected only when a ticket link target's __typename is InternalLink: its required id.
   */
  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Selected only when the target is an ExternalLink: its url, typed as a required plain String
   * rather than the Url scalar that the image fields use.
   */
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Ticket link target, resolved by __typename. For example, a target whose __typename is
   * "ExternalLink" reads __typename and url, and the InternalLink fragment is skipped. A target of
   * any other type reads only __typename.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
   * Each ticket link selects only its required target; unlike __link, no title is selected here.
   */
  private val __ticketLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    ).selections(__target).build()
  )

  /**
   * Match-day key/value pair under the main match's selectedData; both fields are required.
   */
  private val __matchDayData1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Competition key/value pair under the main match's selectedData; both fields are required.
   */
  private val __competitionData1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selected data of the main match, with the same nullability as __selectedData: the object is
   * required, and both pairs inside it are nullable.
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
   * Logo of the team credited with a goal in the main match.
   */
  private val __logo5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * Team credited with a goal in the main match; it has the same required fields as the other team
   * lists and is wired to __logo5.
   */
  private val __team1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo5).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Scorer picture in the main match: url and alt are required, and caption is nullable.
   */
  private val __headShot1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Scorer position in the main match; both fields are required once the position object exists.
   */
  private val __position1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "positionName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Scorer link in the main match: a nullable title and a required __typename.
   */
  private val __link1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Goal scorer in the main match, with the same nullability as __player: only name and memberType
   * must be present.
   */
  private val __player1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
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
      type = MemberType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(__link1).build()
  )

  /**
   * One goal of the main match; all four fields are required, and minute is again a String.
   */
  private val __goals1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "team",
      type = SoccerTeam.type.notNull()
    ).selections(__team1).build(),
    CompiledField.Builder(
      name = "player",
      type = SoccerPlayer.type.notNull()
    ).selections(__player1).build(),
    CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goalType",
      type = GoalType.type.notNull()
    ).build()
  )

  /**
   * Score of the main match: home and away are required Strings, and pastPeriod is nullable.
   */
  private val __score1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pastPeriod",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Time display of the main match, with the same required and nullable split as __timeInfo.
   */
  private val __timeInfo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "descriptionLong",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "descriptionShort",
      type = GraphQLString.type.notNull()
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
   * State of the main match: every field except matchPeriod is required.
   */
  private val __matchState1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = MatchScore.type.notNull()
    ).selections(__score1).build(),
    CompiledField.Builder(
      name = "timeInfo",
      type = TimeInfo.type.notNull()
    ).selections(__timeInfo1).build()
  )

  /**
   * The page's own match. Compared with a foreign match, it adds ticketLinks ([Link!]!) and
   * tvBroadcasts ([String!]!). Both are required lists that may be empty, and tvBroadcasts is a
   * list of scalars, so it takes no subselection. home and away stay nullable, as they are for
   * foreign matches.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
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
      type = Link.type.notNull().list().notNull()
    ).selections(__ticketLinks).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(__selectedData1).build(),
    CompiledField.Builder(
      name = "tvBroadcasts",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "goals",
      type = Goal.type.notNull().list().notNull()
    ).selections(__goals1).build(),
    CompiledField.Builder(
      name = "matchState",
      type = MatchState.type.notNull()
    ).selections(__matchState1).build()
  )

  /**
   * The preset selects only its required url. The seven preset lists that follow are identical,
   * but each is kept separate for its own field.
   */
  private val __nineToTwelve: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * The preset's url is required.
   */
  private val __sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * The preset's url is required.
   */
  private val __oneToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * The preset's url is required.
   */
  private val __threeToTwo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * The preset's url is required.
   */
  private val __twoToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * The preset's url is required.
   */
  private val __nineToSixteen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * The preset's url is required.
   */
  private val __fourToThree: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * All seven presets are non-null. A response that carries a transformationPresets object must
   * therefore supply every preset, each with a url, even though the object itself may be null in
   * __heroImage.
   */
  private val __transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nineToTwelve",
      type = TransformationPreset.type.notNull()
    ).selections(__nineToTwelve).build(),
    CompiledField.Builder(
      name = "sixteenToNine",
      type = TransformationPreset.type.notNull()
    ).selections(__sixteenToNine).build(),
    CompiledField.Builder(
      name = "oneToOne",
      type = TransformationPreset.type.notNull()
    ).selections(__oneToOne).build(),
    CompiledField.Builder(
      name = "threeToTwo",
      type = TransformationPreset.type.notNull()
    ).selections(__threeToTwo).build(),
    CompiledField.Builder(
      name = "twoToOne",
      type = TransformationPreset.type.notNull()
    ).selections(__twoToOne).build(),
    CompiledField.Builder(
      name = "nineToSixteen",
      type = TransformationPreset.type.notNull()
    ).selections(__nineToSixteen).build(),
    CompiledField.Builder(
      name = "fourToThree",
      type = TransformationPreset.type.notNull()
    ).selections(__fourToThree).build()
  )

  /**
   * Hero image of the page. url and alt are required, and caption is nullable.
   * transformationPresets is nullable as a whole, so an image may have no presets.
   */
  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    ).selections(__transformationPresets).build()
  )

  /**
   * Top-level contents of the match page: subPages as [MatchSubPage!]!, plus the required match
   * and heroImage. Foreign matches appear only under MatchDay sub-pages, while match holds the
   * page's own match.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subPages",
      type = MatchSubPage.type.notNull().list().notNull()
    ).selections(__subPages).build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type.notNull()
    ).selections(__match).build(),
    CompiledField.Builder(
      name = "heroImage",
      type = ImageFragment.type.notNull()
    ).selections(__heroImage).build()
  )

  /**
   * Entry point of the tree. matchPage takes channelId and matchId, each bound through
   * CompiledVariable to the operation variable of the same name, so their values come from the
   * variables supplied with each execution. matchPage is nullable: the whole page may be null, but
   * whenever it is present, the required fields below it must be present too.
   */
  public val __root: List<CompiledSelection> = listOf(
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
