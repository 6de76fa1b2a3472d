/*
 * Holds the GraphQL object type descriptor MobileTicketMatch, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketMatch {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileTicketMatch").build()
  }
}
