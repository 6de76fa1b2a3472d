/*
 * Holds a content block that carries a video, with title and subtitle optional and the video
 * required.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.ContentBlockType

data class FanappVideoContentBlockFragment(
  val contentBlockType: ContentBlockType,
  val id: String,
  val title: String?,
  val subtitle: String?,
  val video: Video,
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val fanappVideoDataFragment: FanappVideoDataFragment,
  )
}
