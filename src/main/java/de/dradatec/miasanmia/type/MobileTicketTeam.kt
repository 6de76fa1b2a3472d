/*
 * Holds the GraphQL object type descriptor MobileTicketTeam, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileTicketTeam").build()
  }
}
