/*
 * Holds an info-cards block: optional headings and HTML body, a required significance level, and
 * cards with optional text, pricing, icon key and link.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.SignificanceLevel

data class FanappInfoCardsFragment(
  val title: String?,
  val subtitle: String?,
  val text: Text?,
  val significanceLevel: SignificanceLevel,
  val cards: List<Card>
) : Fragment.Data {
  data class Text(
    val html: String
  )

  data class Card(
    val title: String?,
    val subtitle: String?,
    val text: Text1?,
    val description: String?,
    val iconKey: String?,
    val price: String?,
    val pricePromotion: String?,
    val link: Link?
  )

  data class Text1(
    val html: String
  )

  /**
   * Pairs the link's GraphQL type name with its parsed link fragment.
   */
  data class Link(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment
  )
}
