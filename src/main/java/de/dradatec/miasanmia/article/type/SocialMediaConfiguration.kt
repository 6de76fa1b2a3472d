/*
 * Describes the GraphQL object type SocialMediaConfiguration, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class SocialMediaConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialMediaConfiguration").build()
  }
}
