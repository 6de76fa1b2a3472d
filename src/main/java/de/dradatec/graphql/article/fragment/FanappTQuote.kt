/*
 * Holds a quote's text and its author, both required strings.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

public data class FanappTQuote(
  public val author: String,
  public val quote: String,
) : Fragment.Data
