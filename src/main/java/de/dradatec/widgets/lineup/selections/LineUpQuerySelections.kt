/*
 * Describes, as Apollo compiled selection trees, the exact shape of the response the line-up query
 * reads: a nullable matchPage field, fetched with the channelId and matchId variables, holding the
 * match with its teams, goals, substitutions and cards, plus a list of sub-pages whose data may
 * carry both team line-ups and the referees. Each private list is the selection set of one field
 * and is handed to the builder of its parent field, so the tree is assembled bottom-up and only
 * __root is exposed. Player and line-up shapes are not spelled out here but spread in from
 * PlayerSelections.__root and LineUpSelections.__root through type-conditioned fragments.
 */
package de.dradatec.widgets.lineup.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.widgets.lineup.fragment.selections.LineUpSelections
import de.dradatec.widgets.lineup.fragment.selections.PlayerSelections
import de.dradatec.widgets.lineup.type.Card
import de.dradatec.widgets.lineup.type.CardType
import de.dradatec.widgets.lineup.type.Goal
import de.dradatec.widgets.lineup.type.GoalType
import de.dradatec.widgets.lineup.type.GraphQLBoolean
import de.dradatec.widgets.lineup.type.GraphQLInt
import de.dradatec.widgets.lineup.type.GraphQLString
import de.dradatec.widgets.lineup.type.ImageFragment
import de.dradatec.widgets.lineup.type.Match
import de.dradatec.widgets.lineup.type.MatchPage
import de.dradatec.widgets.lineup.type.MatchReferees
import de.dradatec.widgets.lineup.type.MatchSubPage
import de.dradatec.widgets.lineup.type.MatchSubPageData
import de.dradatec.widgets.lineup.type.MatchSubPageType
import de.dradatec.widgets.lineup.type.SoccerPlayer
import de.dradatec.widgets.lineup.type.SoccerTeam
import de.dradatec.widgets.lineup.type.Substitution
import de.dradatec.widgets.lineup.type.TeamLineUp
import de.dradatec.widgets.lineup.type.Url

/**
 * Holds only lists built once at initialization; object properties initialize in declaration
 * order, so every list must stay declared after all the lists it nests, or its parent would
 * capture a value that is not yet set.
 */
public object LineUpQuerySelections {
  /**
   * Logo of the home team; a field whose type is wrapped in CompiledNotNullType, like url here, is
   * required in the response, while a bare type marks the field as nullable.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * Home team fields; __away asks for the same six fields with its own logo list, so a change
   * meant for both teams has to be made in both lists.
   */
  private val __home: List<CompiledSelection> = listOf(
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
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__logo
    ).build()
  )

  /**
   * Same content as __logo but a separate list used under the away team; editing one logo list
   * leaves the other two unchanged.
   */
  private val __logo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * Away team fields, mirroring __home field for field.
   */
  private val __away: List<CompiledSelection> = listOf(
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
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(__logo1
    ).build()
  )

  /**
   * Logo of the team credited with a goal, nested through __team.
   */
  private val __logo2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(Url.type)
    ).build()
  )

  /**
   * Team of a goal; unlike the teams of substitutions and cards, which carry only id and name, it
   * also asks for the medium and short names, the logo and the ownTeam flag.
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
    ).selections(__logo2
    ).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Scorer of a goal; __typename is selected beside the fragment so the parser can match the
   * concrete type against the SoccerPlayer condition before reading the fields of
   * PlayerSelections.__root.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
      "SoccerPlayer"
      )
    ).selections(PlayerSelections.__root
    ).build()
  )

  /**
   * One goal: scoring team, scorer, minute as text and the goal type enum, all four required.
   */
  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "team",
      type = CompiledNotNullType(SoccerTeam.type)
    ).selections(__team
    ).build(),
    CompiledField.Builder(
      name = "player",
      type = CompiledNotNullType(SoccerPlayer.type)
    ).selections(__player
    ).build(),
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
   * Team of a substitution, reduced to id and name.
   */
  private val __team1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Player coming on; it follows the same __typename plus SoccerPlayer fragment pattern as
   * __player, and so does __subOff for the player going off.
   */
  private val __subOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
      "SoccerPlayer"
      )
    ).selections(PlayerSelections.__root
    ).build()
  )

  private val __subOff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
      "SoccerPlayer"
      )
    ).selections(PlayerSelections.__root
    ).build()
  )

  /**
   * One substitution; minute holds the text form and minuteNumber the integer form, and both are
   * declared non-null, so each substitution item must carry both.
   */
  private val __substitutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minute",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "minuteNumber",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "team",
      type = CompiledNotNullType(SoccerTeam.type)
    ).selections(__team1
    ).build(),
    CompiledField.Builder(
      name = "subOn",
      type = CompiledNotNullType(SoccerPlayer.type)
    ).selections(__subOn
    ).build(),
    CompiledField.Builder(
      name = "subOff",
      type = CompiledNotNullType(SoccerPlayer.type)
    ).selections(__subOff
    ).build()
  )

  /**
   * Team of a card, reduced to id and name like __team1.
   */
  private val __team2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Booked player, using the same SoccerPlayer fragment as the other player lists.
   */
  private val __player1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf(
      "SoccerPlayer"
      )
    ).selections(PlayerSelections.__root
    ).build()
  )

  /**
   * One card: minute as text, the card type enum, the team and the player, all required.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minute",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "cardType",
      type = CompiledNotNullType(CardType.type)
    ).build(),
    CompiledField.Builder(
      name = "team",
      type = CompiledNotNullType(SoccerTeam.type)
    ).selections(__team2
    ).build(),
    CompiledField.Builder(
      name = "player",
      type = CompiledNotNullType(SoccerPlayer.type)
    ).selections(__player1
    ).build()
  )

  /**
   * Match fields: home and away may be null, while goals, substitutions and cards are non-null
   * lists of non-null items, so a match without events is expected as empty lists rather than
   * null, and no list element may be null.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away
    ).build(),
    CompiledField.Builder(
      name = "goals",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Goal.type)))
    ).selections(__goals
    ).build(),
    CompiledField.Builder(
      name = "substitutions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Substitution.type)))
    ).selections(__substitutions
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Card.type)))
    ).selections(__cards
    ).build()
  )

  /**
   * Home line-up, taken from LineUpSelections.__root under the TeamLineUp condition; __typename is
   * read for every value so the fragment can be matched.
   */
  private val __homeLineUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeamLineUp",
      possibleTypes = listOf(
      "TeamLineUp"
      )
    ).selections(LineUpSelections.__root
    ).build()
  )

  /**
   * Away line-up, built exactly like __homeLineUp but kept as its own list.
   */
  private val __awayLineUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeamLineUp",
      possibleTypes = listOf(
      "TeamLineUp"
      )
    ).selections(LineUpSelections.__root
    ).build()
  )

  /**
   * Referee names: the match official and both linesmen are required strings, while the fourth
   * official and the two VAR roles may be null.
   */
  private val __referees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchOfficial",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "lineman1",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "lineman2",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "fourthOfficial",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "varOfficial",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "varAssistant",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read only when the sub-page data is a MatchLineUp; all three are nullable, so either
   * line-up or the referees may be absent.
   */
  private val __onMatchLineUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeLineUp",
      type = TeamLineUp.type
    ).selections(__homeLineUp
    ).build(),
    CompiledField.Builder(
      name = "awayLineUp",
      type = TeamLineUp.type
    ).selections(__awayLineUp
    ).build(),
    CompiledField.Builder(
      name = "referees",
      type = MatchReferees.type
    ).selections(__referees
    ).build()
  )

  /**
   * Sub-page data can be of more than one type; only __typename is read for every type, and the
   * MatchLineUp fragment adds __onMatchLineUp when the type name equals MatchLineUp. For data of
   * any other type the result therefore holds nothing but its __typename.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchLineUp",
      possibleTypes = listOf(
      "MatchLineUp"
      )
    ).selections(__onMatchLineUp
    ).build()
  )

  /**
   * Each sub-page: its required type enum plus data that may be null.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchSubPageType",
      type = CompiledNotNullType(MatchSubPageType.type)
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(__matchSubPageData
    ).build()
  )

  /**
   * Top level of the page: the match is required, and subPages is a non-null list of non-null
   * items, which may be empty.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = CompiledNotNullType(Match.type)
    ).selections(__match
    ).build(),
    CompiledField.Builder(
      name = "subPages",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchSubPage.type)))
    ).selections(__subPages
    ).build()
  )

  /**
   * Entry point of the selection tree: matchPage takes channelId and matchId as CompiledVariable
   * references, so their values come from the variables supplied with each query run, not from
   * this object; the field itself may be null because MatchPage is not wrapped in
   * CompiledNotNullType.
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
    )).selections(__matchPage
    ).build()
  )
}
