/*
 * Holds the GraphQL object type descriptor OpeningGroup, built without interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class OpeningGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OpeningGroup").build()
  }
}
