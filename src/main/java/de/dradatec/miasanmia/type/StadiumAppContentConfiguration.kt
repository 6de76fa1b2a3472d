/*
 * Holds the GraphQL object type descriptor StadiumAppContentConfiguration in the companion field
 * type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppContentConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppContentConfiguration").build()
  }
}
