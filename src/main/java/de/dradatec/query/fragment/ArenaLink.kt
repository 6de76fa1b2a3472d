/*
 * Holds a GraphQL link fragment as Apollo data: a tab flag and title, plus a target that is either
 * external or internal.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Executable
import de.dradatec.query.type.PageType

data class ArenaLink(
  val newTabOrWindow: Boolean,
  val target: Target,
  val title: String?
) : Executable.Data {
  /**
   * The __typename tells which nullable branch applies; the non-matching branch is left null.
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
