/*
 * Video fragment data: identifiers, title and subtitle, a duration in an Int and a required
 * videoType. It also holds an optional poster image wrapping an Img, and a required list of tags,
 * each tied to a channel.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.article.type.VideoType

public data class Vid(
  public val kalturaId: String,
  public val posterImage: de.dradatec.miasanmia.article.fragment.Vid.PosterImage?,
  public val videoType: VideoType,
  public val id: String,
  public val title: String,
  public val subtitle: String?,
  public val duration: Int,
  public val tags: List<de.dradatec.miasanmia.article.fragment.Vid.Tag>
) : Fragment.Data {
  public data class PosterImage(
    public val __typename: String,
    public val img: de.dradatec.miasanmia.article.fragment.Img
  )

  public data class Tag(
    public val key: String,
    public val name: String,
    public val channelId: String
  )
}
