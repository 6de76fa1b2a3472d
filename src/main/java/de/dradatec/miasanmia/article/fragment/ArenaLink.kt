/*
 * Holds a link fragment's data: whether it opens in a new tab or window, an optional title, and a
 * target whose __typename comes with nullable parts for external and internal links.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Executable

import de.dradatec.miasanmia.article.type.PageType

data class ArenaLink(
  val newTabOrWindow: Boolean,
  val target: Target,
  val title: String?,
) : Executable.Data {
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
