/*
 * Holds a team's nullable logoUrl and name strings as fragment data.
 */
package de.dradatec.miasanmia.wallet.fragment

import com.apollographql.apollo3.api.Fragment

data class MobileTicketTeam(
  val logoUrl: String?,
  val name: String?
) : Fragment.Data
