/*
 * Holds the GraphQL object type descriptor MobileTicketReceiver, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketReceiver {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileTicketReceiver").build()
  }
}
