/*
 * Holds an optional headline and a required entryLink typed as Any.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TSocial(
  val headline: String?,
  val entryLink: Any
) : Fragment.Data
