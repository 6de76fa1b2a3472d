/*
 * Holds a video entry: its ids, video type, titles, an optional poster image and a list of tags,
 * each tag with a key, a name and a channel id.
 */
package de.dradatec.widgets.news.fragment

import com.apollographql.apollo3.api.Executable

import de.dradatec.widgets.news.type.VideoType

data class VFrag(
  val kalturaId: String,
  val posterImage: PosterImage?,
  val videoType: VideoType,
  val id: String,
  val title: String,
  val subtitle: String?,
  val tags: List<Tag>,
) : Executable.Data {
  data class PosterImage(
    val __typename: String,
    val img: Img,
  )

  data class Tag(
    val key: String,
    val name: String,
    val channelId: String,
  )
}
