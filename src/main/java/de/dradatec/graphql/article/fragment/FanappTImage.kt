package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Fragment data; image always carries its __typename and a FanappELink.
 */
data class FanappTImage(
  val showAsHero: Boolean,
  val copyright: String?,
  val image: Image
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val fanappELink: FanappELink
  )
}
