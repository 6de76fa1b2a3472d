/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SocialMediaConfiguration, which
 * declares no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SocialMediaConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialMediaConfiguration").build()
  }
}
