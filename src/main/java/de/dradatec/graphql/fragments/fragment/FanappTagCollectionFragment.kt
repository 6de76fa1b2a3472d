/*
 * Holds an optional title and subtitle and a required list of tags, each with a required key and
 * name.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTagCollectionFragment(
  val title: String?,
  val subtitle: String?,
  val tags: List<Tag>,
) : Fragment.Data {
  data class Tag(
    val key: String,
    val name: String,
  )
}
