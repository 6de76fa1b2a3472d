/*
 * Holds the GraphQL object type descriptor MobileTicketLocation, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileTicketLocation").build()
  }
}
