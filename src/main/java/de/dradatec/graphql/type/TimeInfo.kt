/*
 * Declares the GraphQL object type TimeInfo for Apollo, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TimeInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimeInfo")
        .build()
  }
}
