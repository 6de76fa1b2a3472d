/*
 * Holds a quote together with its author, both required strings.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TQuote(
  val author: String,
  val quote: String
) : Fragment.Data
