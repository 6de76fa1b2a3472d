/*
 * Holds a video's fields as GraphQL fragment data: required id, kalturaId, title, duration,
 * liveStream, videoType and tags, with nullable subtitle, caption and posterImage, whose image
 * preset data sits beside its __typename.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.VideoType

data class VideoFragment(
  val id: String,
  val kalturaId: String,
  val title: String,
  val subtitle: String?,
  val caption: String?,
  val duration: Int,
  val liveStream: Boolean,
  val videoType: VideoType,
  val posterImage: PosterImage?,
  val tags: List<Tag>,
) : Fragment.Data {
  data class PosterImage(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class Tag(
    val key: String,
    val name: String,
    val channelId: String,
    val link: Link?,
  )

  data class Link(
    val title: String?,
  )
}
