/*
 * Parsed fragment data holding an optional headline and an optional comment.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTVar(
  val headline: String?,
  val comment: String?,
) : Fragment.Data
