/*
 * Holds the GraphQL object type descriptor MobileTicketPrice, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketPrice {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileTicketPrice").build()
  }
}
