/*
 * Immutable data for a video content block fragment: id, optional title and subtitle, and a video
 * holding VideoFragment data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

public data class VideoContentBlockFragment(
  public val id: String,
  public val title: String?,
  public val subtitle: String?,
  public val video: Video,
) : Fragment.Data {
  public data class Video(
    public val __typename: String,
    public val videoFragment: VideoFragment,
  )
}
