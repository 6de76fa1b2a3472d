/*
 * Holds the GraphQL object type descriptor MobileTicketSeason, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileTicketSeason {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileTicketSeason").build()
  }
}
