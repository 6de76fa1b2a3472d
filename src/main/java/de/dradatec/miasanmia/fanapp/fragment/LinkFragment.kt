package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.PageType

/**
 * Link
 *
 * The target of the link is either an external page on the web or an
 * internal page.
 */
@kotlin.Suppress("DEPRECATION", "DEPRECATION_ERROR")
data class LinkFragment(
  val title: String?,
  val target: Target
) : Fragment.Data {
  /**
   * Both branches are nullable. Read the one that matches the kind of target, using __typename.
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
    val id: String,
    val path: String,
    val channelPath: String,
    val pageType: PageType
  )
}
