/*
 * Carries a scriptlet's required id and content and an optional title.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class ScriptletFragment(
  val id: String,
  val title: String?,
  val content: String,
) : Fragment.Data
