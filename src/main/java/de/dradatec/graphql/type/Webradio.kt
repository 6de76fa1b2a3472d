/*
 * Declares the GraphQL object type Webradio for Apollo as implementing the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Webradio {
  companion object {
    val type: ObjectType = ObjectType.Builder("Webradio")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
