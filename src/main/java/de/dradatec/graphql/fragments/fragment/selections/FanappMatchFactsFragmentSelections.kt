/*
 * Describes what a match facts fragment selects: id, an optional title, attendance, referee and
 * special occurrences, two required team objects, and optional goals, cards and live-ticker link.
 * Teams are read through FanappMatchFactsTeamFragmentSelections.__root and the link through
 * FanappLinkFragmentSelections.__root, each behind a __typename and type-condition pair. Goals and
 * cards select plain string fields directly. Every private list precedes __root, which nests them,
 * since object properties initialize in declaration order.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Link
import de.dradatec.graphql.type.MatchFactsCards
import de.dradatec.graphql.type.MatchFactsGoals
import de.dradatec.graphql.type.MatchFactsTeam

public object FanappMatchFactsFragmentSelections {
  /**
   * homeTeam and awayTeam hold identical selections but are separate lists bound to separate
   * fields, so a change meant for both teams must be made in each.
   */
  private val homeTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchFactsTeam",
      possibleTypes = listOf("MatchFactsTeam")
    ).selections(FanappMatchFactsTeamFragmentSelections.__root).build()
  )

  private val awayTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchFactsTeam",
      possibleTypes = listOf("MatchFactsTeam")
    ).selections(FanappMatchFactsTeamFragmentSelections.__root).build()
  )

  /**
   * goals and cards select scalars directly without __typename, as no type condition applies to
   * them; every count is a nullable string, so a missing value arrives as null rather than zero.
   */
  private val goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "penaltyShootout",
      type = GraphQLString.type
    ).build()
  )

  /**
   * liveticker is nullable in __root, so this list applies only when a link is returned.
   */
  private val liveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(FanappLinkFragmentSelections.__root).build()
  )

  private val cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redCards",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yellowCards",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yellowRedCards",
      type = GraphQLString.type
    ).build()
  )

  /**
   * homeTeam and awayTeam are non-null, so a response lacking either breaks the declared type;
   * goals, liveticker and cards may each be null as a whole object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attendance",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "referee",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeTeam",
      type = MatchFactsTeam.type.notNull()
    ).selections(homeTeam).build(),
    CompiledField.Builder(
      name = "awayTeam",
      type = MatchFactsTeam.type.notNull()
    ).selections(awayTeam).build(),
    CompiledField.Builder(
      name = "goals",
      type = MatchFactsGoals.type
    ).selections(goals).build(),
    CompiledField.Builder(
      name = "liveticker",
      type = Link.type
    ).selections(liveticker).build(),
    CompiledField.Builder(
      name = "cards",
      type = MatchFactsCards.type
    ).selections(cards).build(),
    CompiledField.Builder(
      name = "specialOccurrences",
      type = GraphQLString.type
    ).build()
  )
}
