/*
 * Holds the GraphQL object type descriptor StadiumAppHomeConfiguration in the companion field
 * type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppHomeConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppHomeConfiguration").build()
  }
}
