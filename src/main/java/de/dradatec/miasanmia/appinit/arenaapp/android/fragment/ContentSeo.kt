/*
 * Apollo data holder for three SEO values, any of which may be null.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class ContentSeo(
  val metaDescription: String?,
  val metaTitle: String?,
  val noIndex: Boolean?,
) : Executable.Data
