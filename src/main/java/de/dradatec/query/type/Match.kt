/*
 * Declares Match as a plain GraphQL object type without any interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Match {
  companion object {
    val type: ObjectType = ObjectType.Builder("Match").build()
  }
}
