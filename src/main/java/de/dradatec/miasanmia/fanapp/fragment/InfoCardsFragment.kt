/*
 * Holds the decoded data of an info cards fragment: optional heading fields, a required
 * significance level and a list of cards, each of which may carry a link described by
 * LinkFragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.SignificanceLevel

data class InfoCardsFragment(
  val title: String?,
  val subtitle: String?,
  val text: Text?,
  val significanceLevel: SignificanceLevel,
  val cards: List<Card>,
) : Fragment.Data {
  data class Text(
    val html: String,
  )

  data class Card(
    val title: String?,
    val subtitle: String?,
    val text: Text1?,
    val description: String?,
    val iconKey: String?,
    val price: String?,
    val pricePromotion: String?,
    val link: Link?,
  )

  /**
   * __typename names the concrete type of the link and travels with its LinkFragment data.
   */
  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class Text1(
    val html: String,
  )
}
