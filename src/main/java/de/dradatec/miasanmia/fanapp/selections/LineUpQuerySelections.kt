/*
 * Describes the fields a line-up query requests for one match page. From the match it takes the
 * attendance, both teams, and the goals, substitutions and cards. From any sub-page whose data is
 * MatchLineUp it adds the home and away line-ups and the referees. Player, team and line-up
 * details come from the shared fragment selection trees, each wrapped with a __typename field and
 * a type condition. Children are declared above the parents that nest them because object
 * properties initialize in order, and only __root is public.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.LineUpFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.PlayerFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeamFragmentSelections
import de.dradatec.miasanmia.type.Card
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.Goal
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchReferees
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.SoccerPlayer
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.Substitution
import de.dradatec.miasanmia.type.TeamLineUp

object LineUpQuerySelections {
  /**
   * home is nullable in __match; when present, its __typename is checked against SoccerTeam before
   * the TeamFragmentSelections fields apply.
   */
  private val __home: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerTeam",
        possibleTypes = listOf("SoccerTeam")
      )
      .selections(TeamFragmentSelections.__root)
      .build()
  )

  /**
   * Same content as __home but a distinct list, so a change to one side must be repeated on the
   * other to keep them alike.
   */
  private val __away: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerTeam",
        possibleTypes = listOf("SoccerTeam")
      )
      .selections(TeamFragmentSelections.__root)
      .build()
  )

  /**
   * The player reference for a goal; the same wrapper shape is repeated for subOn, subOff and the
   * card player.
   */
  private val __player: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerPlayer",
        possibleTypes = listOf("SoccerPlayer")
      )
      .selections(PlayerFragmentSelections.__root)
      .build()
  )

  /**
   * Each goal has a non-null minute text, goal type and player.
   */
  private val __goals: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "minute",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "goalType",
        type = GoalType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "player",
        type = SoccerPlayer.type.notNull()
      )
      .selections(__player)
      .build()
  )

  private val __subOn: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerPlayer",
        possibleTypes = listOf("SoccerPlayer")
      )
      .selections(PlayerFragmentSelections.__root)
      .build()
  )

  private val __subOff: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerPlayer",
        possibleTypes = listOf("SoccerPlayer")
      )
      .selections(PlayerFragmentSelections.__root)
      .build()
  )

  /**
   * Substitutions request the minute both as text and as the integer minuteNumber, while goals and
   * cards request only the text form.
   */
  private val __substitutions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "minute",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "minuteNumber",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "subOn",
        type = SoccerPlayer.type.notNull()
      )
      .selections(__subOn)
      .build(),
      CompiledField.Builder(
        name = "subOff",
        type = SoccerPlayer.type.notNull()
      )
      .selections(__subOff)
      .build()
  )

  /**
   * Its content matches __player but it is a separate list used only by cards; the suffix keeps
   * the name apart from __player.
   */
  private val __player1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerPlayer",
        possibleTypes = listOf("SoccerPlayer")
      )
      .selections(PlayerFragmentSelections.__root)
      .build()
  )

  /**
   * Cards follow the same shape as goals: minute text, a non-null card type and the player.
   */
  private val __cards: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "minute",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardType",
        type = CardType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "player",
        type = SoccerPlayer.type.notNull()
      )
      .selections(__player1)
      .build()
  )

  /**
   * attendance, home and away may be null, but goals, substitutions and cards are non-null lists
   * of non-null items, so a match with no events yields empty lists rather than null.
   */
  private val __match: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "attendance",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "home",
        type = SoccerTeam.type
      )
      .selections(__home)
      .build(),
      CompiledField.Builder(
        name = "away",
        type = SoccerTeam.type
      )
      .selections(__away)
      .build(),
      CompiledField.Builder(
        name = "goals",
        type = Goal.type.notNull().list().notNull()
      )
      .selections(__goals)
      .build(),
      CompiledField.Builder(
        name = "substitutions",
        type = Substitution.type.notNull().list().notNull()
      )
      .selections(__substitutions)
      .build(),
      CompiledField.Builder(
        name = "cards",
        type = Card.type.notNull().list().notNull()
      )
      .selections(__cards)
      .build()
  )

  /**
   * homeLineUp and awayLineUp use separate but identical wrappers around LineUpFragmentSelections,
   * gated by __typename against TeamLineUp.
   */
  private val __homeLineUp: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "TeamLineUp",
        possibleTypes = listOf("TeamLineUp")
      )
      .selections(LineUpFragmentSelections.__root)
      .build()
  )

  private val __awayLineUp: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "TeamLineUp",
        possibleTypes = listOf("TeamLineUp")
      )
      .selections(LineUpFragmentSelections.__root)
      .build()
  )

  /**
   * The match official and both linesmen are required strings; fourthOfficial, varOfficial and
   * varAssistant may be null.
   */
  private val __referees: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchOfficial",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lineman1",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lineman2",
        type = GraphQLString.type.notNull()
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
   * All three fields are nullable, so a line-up sub-page can lack either side's line-up or the
   * referees.
   */
  private val __onMatchLineUp: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "homeLineUp",
        type = TeamLineUp.type
      )
      .selections(__homeLineUp)
      .build(),
      CompiledField.Builder(
        name = "awayLineUp",
        type = TeamLineUp.type
      )
      .selections(__awayLineUp)
      .build(),
      CompiledField.Builder(
        name = "referees",
        type = MatchReferees.type
      )
      .selections(__referees)
      .build()
  )

  /**
   * Only data whose __typename is MatchLineUp gets the line-up fields; other sub-page types return
   * just their type name.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchLineUp",
        possibleTypes = listOf("MatchLineUp")
      )
      .selections(__onMatchLineUp)
      .build()
  )

  /**
   * Only the sub-page type and its data are requested here; no id, path or title, unlike the table
   * query.
   */
  private val __subPages: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchSubPageType",
        type = MatchSubPageType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "matchSubPageData",
        type = MatchSubPageData.type
      )
      .selections(__matchSubPageData)
      .build()
  )

  /**
   * match and subPages are both required, and no hero image is requested.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "match",
        type = Match.type.notNull()
      )
      .selections(__match)
      .build(),
      CompiledField.Builder(
        name = "subPages",
        type = MatchSubPage.type.notNull().list().notNull()
      )
      .selections(__subPages)
      .build()
  )

  /**
   * Same root field and arguments as the table query, bound to the channelId and matchId
   * variables; matchPage is nullable, so the whole result may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchPage",
        type = MatchPage.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "matchId",
          value = CompiledVariable("matchId")
        ).build()
      ))
      .selections(__matchPage)
      .build()
  )
}
