/*
 * Holds a video fragment result: a required Video and an optional PosterImage, each carrying its
 * __typename and an ELink.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TVideo(
  val video: Video,
  val posterImage: PosterImage?,
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val eLink: ELink,
  )

  data class PosterImage(
    val __typename: String,
    val eLink: ELink,
  )
}
