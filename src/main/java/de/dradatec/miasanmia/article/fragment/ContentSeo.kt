/*
 * Holds the optional SEO fields of a content fragment; each may be null.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class ContentSeo(
  val metaDescription: String?,
  val metaTitle: String?,
  val noIndex: Boolean?,
) : Fragment.Data
