/*
 * Holds the video fragment: a required video and an optional poster image, each pairing its
 * __typename with FanappELink data.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTVideo(
  val video: Video,
  val posterImage: PosterImage?
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val fanappELink: FanappELink
  )

  data class PosterImage(
    val __typename: String,
    val fanappELink: FanappELink
  )
}
