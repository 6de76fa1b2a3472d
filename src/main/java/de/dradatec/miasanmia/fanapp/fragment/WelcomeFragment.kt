/*
 * Holds a welcome screen's optional title, HTML text and background image as returned by a GraphQL
 * fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class WelcomeFragment(
  val title: String?,
  val text: Text?,
  val backgroundImage: BackgroundImage?,
) : Fragment.Data {
  data class Text(
    val html: String,
  )

  data class BackgroundImage(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )
}
