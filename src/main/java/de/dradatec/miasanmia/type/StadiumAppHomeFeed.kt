/*
 * Holds the GraphQL object type descriptor StadiumAppHomeFeed in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppHomeFeed {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppHomeFeed").build()
  }
}
