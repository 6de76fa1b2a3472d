/*
 * Fragment data holding one required link URL string.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

public data class ELink(
  public val url: String
) : Fragment.Data
