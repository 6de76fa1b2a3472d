/*
 * Immutable data for a page fragment: page fields plus a video whose contents come from the VFrag
 * fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.PageType

public data class VPage(
  public val id: String,
  public val path: String,
  public val pageTitle: String,
  public val pageType: PageType,
  public val video: Video,
) : Fragment.Data {
  public data class Video(
    public val __typename: String,
    public val vFrag: VFrag,
  )
}
