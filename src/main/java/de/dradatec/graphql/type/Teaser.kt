/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type Teaser, which declares no
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Teaser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Teaser").build()
  }
}
