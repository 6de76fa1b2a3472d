/*
 * Holds a video fragment's required video id and optional poster image with its link-fragment
 * data.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTKalturaVideo(
  val kalturaId: String,
  val posterImage: PosterImage?
) : Fragment.Data {
  data class PosterImage(
    val __typename: String,
    val fanappELink: FanappELink
  )
}
