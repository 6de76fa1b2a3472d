/*
 * Declares the GraphQL object type Match with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Match {
  companion object {
    val type: ObjectType = ObjectType.Builder("Match").build()
  }
}
