/*
 * Holds the single non-null url string selected by a fragment.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappELink(
  val url: String,
) : Fragment.Data
