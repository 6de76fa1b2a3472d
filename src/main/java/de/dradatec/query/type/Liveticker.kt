/*
 * Declares the GraphQL object type Liveticker as an implementation of ContentBlock.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Liveticker {
  companion object {
    val type: ObjectType = ObjectType.Builder("Liveticker").interfaces(listOf(ContentBlock.type)).build()
  }
}
