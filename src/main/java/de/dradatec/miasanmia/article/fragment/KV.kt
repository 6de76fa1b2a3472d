/*
 * Fragment data with one required key string and one required value string.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

public data class KV(
  public val key: String,
  public val value: String
) : Fragment.Data
