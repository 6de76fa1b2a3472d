/*
 * Selects an info cards block: an optional title, subtitle and HTML text, a required significance
 * level and a required list of cards. Each card repeats title, subtitle and text. It adds a
 * description, icon key, price, promotional price and an optional link. The link's fields come
 * from LinkFragmentSelections through a fragment on Link.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Html
import de.dradatec.miasanmia.type.InfoCard
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.SignificanceLevel

public object InfoCardsFragmentSelections {
  /**
   * HTML text selects only its html string. __text and __text1 hold the same field, but they are
   * separate lists. The root text uses __text and each card's text uses __text1, so editing one
   * does not change the other.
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
   * __typename is selected next to the Link fragment so that the fragment's condition can be
   * checked. Its only possible type is Link.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(LinkFragmentSelections.__root).build()
  )

  /**
   * Every card field is nullable, including text and link. A card may therefore come back with
   * nothing but nulls.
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
    ).selections(__text1).build(),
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
    ).selections(__link).build()
  )

  /**
   * significanceLevel and cards are the only non-null root fields. cards is [InfoCard!]!, so the
   * list can be empty but can never hold a null card.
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
    ).selections(__text).build(),
    CompiledField.Builder(
      name = "significanceLevel",
      type = SignificanceLevel.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = InfoCard.type.notNull().list().notNull()
    ).selections(__cards).build()
  )
}
