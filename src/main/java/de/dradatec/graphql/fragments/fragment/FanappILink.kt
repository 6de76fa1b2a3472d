/*
 * Holds the fields a link fragment resolves to, including its channel, page type and path.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.PageType

data class FanappILink(
  val channelId: String,
  val channelPath: String,
  val id: String,
  val locale: Any,
  val pageType: PageType,
  val path: String,
) : Fragment.Data
