/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type Tag, which declares no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Tag {
  companion object {
    val type: ObjectType = ObjectType.Builder("Tag").build()
  }
}
