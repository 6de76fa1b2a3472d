/*
 * Holds the GraphQL object type descriptor StadiumAppLodgeEvent in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppLodgeEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppLodgeEvent").build()
  }
}
