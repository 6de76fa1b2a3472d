/*
 * Holds a video's data, where PosterImage and Link each pair a __typename with a further fragment.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.VideoType

data class FanappVideoDataFragment(
  val id: String,
  val kalturaId: String,
  val title: String,
  val subtitle: String?,
  val caption: String?,
  val duration: Int,
  val liveStream: Boolean,
  val videoType: VideoType,
  val publicationDate: Any?,
  val posterImage: PosterImage?,
  val link: Link,
  val tags: List<Tag?>,
) : Fragment.Data {
  data class PosterImage(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  )

  data class Link(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment,
  )

  /**
   * Tags have their own link type, Link1, which keeps only an optional title rather than a
   * fragment, and the tags list itself may hold null entries.
   */
  data class Tag(
    val key: String,
    val name: String,
    val channelId: String,
    val link: Link1?,
  )

  data class Link1(
    val title: String?,
  )
}
