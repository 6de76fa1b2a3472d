/*
 * Holds one player: an optional id, a required number and name.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TPlayer(
  val id: String?,
  val number: Int,
  val name: String
) : Fragment.Data
