/*
 * Declares the GraphQL object type Webcam for Apollo as implementing the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Webcam {
  companion object {
    val type: ObjectType = ObjectType.Builder("Webcam")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
