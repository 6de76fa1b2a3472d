/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type TeamImage, which declares no
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TeamImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeamImage").build()
  }
}
