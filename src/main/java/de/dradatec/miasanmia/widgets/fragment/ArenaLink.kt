/*
 * Holds link data from the ArenaLink GraphQL fragment: whether to open in a new tab, an optional
 * title, and a target whose external-URL and internal-page parts are both nullable, so callers
 * must check which one is present.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.PageType

/**
* mapped from fragment: ArenaLink
*/
data class ArenaLink(
    val newTabOrWindow: Boolean,
    val target: Target,
    val title: String?,
) : Fragment.Data {
  /**
  * mapped from selection: target
  */
  data class Target(
    val __typename: String,
    val onExternalLink: OnExternalLink?,
    val onInternalLink: OnInternalLink?,
  )

  data class OnExternalLink(
    val url: String,
  )

  data class OnInternalLink(
    val channelId: String,
    val channelPath: String,
    val id: String,
    val locale: Any,
    val pageType: PageType,
    val path: String,
  )
}
