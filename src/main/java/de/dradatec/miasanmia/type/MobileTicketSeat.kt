/*
 * Holds the GraphQL object type descriptor MobileTicketSeat, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketSeat {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileTicketSeat").build()
  }
}
