/*
 * Holds link data: a new-tab flag, an optional title and a target that pairs a __typename with
 * nullable external (url) and internal (page, channel, locale) variants.
 */
@file:Suppress("UnusedImport")

package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.miasanmia.appinit.arenaapp.android.type.PageType

data class ArenaLink(
  val newTabOrWindow: Boolean,
  val target: Target,
  val title: String?
) : Executable.Data {
  /**
   * Both variant fields are nullable, so readers must test each one before use.
   */
  data class Target(
    val __typename: String,
    val onExternalLink: OnExternalLink?,
    val onInternalLink: OnInternalLink?
  )

  data class OnExternalLink(
    val url: Any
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
