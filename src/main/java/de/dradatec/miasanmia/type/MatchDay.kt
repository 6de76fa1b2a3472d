/*
 * Declares the GraphQL object type MatchDay with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchDay {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchDay").build()
  }
}
