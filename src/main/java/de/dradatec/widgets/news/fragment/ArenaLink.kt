/*
 * Holds a parsed Apollo GraphQL link fragment: an optional title, a new-tab flag and a target that
 * points either outside or to an internal page.
 */
package de.dradatec.widgets.news.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.widgets.news.type.PageType

data class ArenaLink(
  val newTabOrWindow: Boolean,
  val target: Target,
  val title: String?
) : Executable.Data {
  /**
   * Polymorphic target: __typename names the concrete type, and onExternalLink or onInternalLink
   * carries the fields of whichever inline fragment matched, otherwise null.
   */
  data class Target(
    val __typename: String,
    val onExternalLink: OnExternalLink?,
    val onInternalLink: OnInternalLink?
  )

  data class OnExternalLink(
    val url: String
  )

  data class OnInternalLink(
    val channelId: String,
    val channelPath: String,
    val id: String,
    val locale: Any,
    val pageType: PageType,
    val path: String
  )
}
