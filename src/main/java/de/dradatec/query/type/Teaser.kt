/*
 * Provides the GraphQL object type Teaser, which implements no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Teaser {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Teaser").build()
  }
}
