/*
 * Holds a newsletter fragment: an id, an optional title, disclaimer HTML and background image,
 * plus a non-null list of types, each pairing a key with a title.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappNewsletterFragment(
  val id: String,
  val title: String?,
  val disclaimerHtml: DisclaimerHtml?,
  val backgroundImage: BackgroundImage?,
  val types: List<Type>
) : Fragment.Data {
  data class DisclaimerHtml(
    val html: String
  )

  data class BackgroundImage(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )

  data class Type(
    val key: String,
    val title: String
  )
}
