/*
 * Declares the GraphQL object type Welcome for Apollo as implementing the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Welcome {
  companion object {
    val type: ObjectType = ObjectType.Builder("Welcome")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
