/*
 * Declares the GraphQL object type TimeRange for Apollo, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TimeRange {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimeRange")
        .build()
  }
}
