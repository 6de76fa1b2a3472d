/*
 * Selects an info-card block: optional title, subtitle and text, a required significance level and
 * a required list of cards. Each card carries optional texts, an icon key, price fields and an
 * optional link. The link's fields come from FanappLinkFragmentSelections through a Link spread.
 * Both text fields are Html objects from which only the non-null html string is read.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Html
import de.dradatec.graphql.type.InfoCard
import de.dradatec.graphql.type.Link
import de.dradatec.graphql.type.SignificanceLevel

public object FanappInfoCardsFragmentSelections {
  /**
   * __text and __text1 are identical lists kept under separate names, one for the block's text and
   * one for each card's text; changing which Html fields are read means editing both.
   */
  private val __text: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __text1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is requested beside the spread so the client can check that the value is a Link
   * before applying FanappLinkFragmentSelections.__root.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = FanappLinkFragmentSelections.__root
    ).build()
  )

  /**
   * Every card field is nullable, so any of them may be absent on a given card; only the cards
   * list and its elements are required, by the cards field in __root.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = Html.type
    ).selections(
      selections = __text1
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pricePromotion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(
      selections = __link
    ).build()
  )

  /**
   * significanceLevel is the one required scalar here; cards is [InfoCard!]!, a list that is
   * always present but may still be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = Html.type
    ).selections(
      selections = __text
    ).build(),
    CompiledField.Builder(
      name = "significanceLevel",
      type = SignificanceLevel.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = InfoCard.type.notNull().list().notNull()
    ).selections(
      selections = __cards
    ).build()
  )
}
