/*
 * Declares the GraphQL object type WebradioConfiguration for Apollo, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WebradioConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("WebradioConfiguration")
        .build()
  }
}
