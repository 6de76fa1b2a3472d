/*
 * Holds one video entry read from a GraphQL response: required text, number and flag fields, a
 * nullable poster image and subtitle, and a list of tag records.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.VideoType

data class VFrag(
  val kalturaId: String,
  val posterImage: PosterImage?,
  val videoType: VideoType,
  val liveStream: Boolean,
  val id: String,
  val title: String,
  val subtitle: String?,
  val duration: Int,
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
  )
}
