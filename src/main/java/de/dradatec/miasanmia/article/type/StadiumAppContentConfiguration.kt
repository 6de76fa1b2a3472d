/*
 * Describes the GraphQL object type StadiumAppContentConfiguration, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppContentConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppContentConfiguration").build()
  }
}
