/*
 * Holds the fields read for a link: an optional title, a new-tab flag and a target whose
 * __typename decides which of its two variant parts is filled.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.PageType

data class FanappLinkFragment(
  val title: String?,
  val newTabOrWindow: Boolean,
  val target: Target,
) : Fragment.Data {
  data class Target(
    val __typename: String,
    val onExternalLink: OnExternalLink?,
    val onInternalLink: OnInternalLink?,
  )

  data class OnExternalLink(
    val url: String,
  )

  data class OnInternalLink(
    val id: String,
    val path: String,
    val channelId: String,
    val channelPath: String,
    val locale: Any,
    val pageType: PageType,
  )
}
