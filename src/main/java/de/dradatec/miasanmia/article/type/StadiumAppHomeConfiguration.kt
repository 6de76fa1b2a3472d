/*
 * Describes the GraphQL object type StadiumAppHomeConfiguration, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppHomeConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppHomeConfiguration").build()
  }
}
