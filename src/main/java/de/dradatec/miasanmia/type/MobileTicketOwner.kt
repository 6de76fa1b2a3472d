/*
 * Holds the GraphQL object type descriptor MobileTicketOwner, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketOwner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileTicketOwner").build()
  }
}
