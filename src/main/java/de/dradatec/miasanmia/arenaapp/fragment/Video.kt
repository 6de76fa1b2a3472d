/*
 * Holds one video's fields as Apollo fragment data, with nested wrappers that pair a GraphQL
 * __typename with reused link and image fragments.
 */
package de.dradatec.miasanmia.arenaapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.type.VideoType
import de.dradatec.miasanmia.widgets.fragment.ArenaLink

/**
 * publicationDate is typed Any?, so callers must cast it themselves.
 */
data class Video(
  val id: String,
  val kalturaId: String,
  val duration: Int,
  val link: Link,
  val posterImage: PosterImage?,
  val tags: List<Tag>,
  val videoType: VideoType,
  val title: String,
  val subtitle: String?,
  val caption: String?,
  val publicationDate: Any?,
) : Fragment.Data {
  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  data class PosterImage(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  /**
   * Tags carry only plain string fields and, unlike Link and PosterImage, no __typename.
   */
  data class Tag(
    val key: String,
    val name: String,
    val channelId: String,
  )
}
