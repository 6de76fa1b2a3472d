/*
 * Declares the GraphQL object type Achievements as implementing the ContentBlock interface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Achievements {
  companion object {
    val type: ObjectType = ObjectType.Builder("Achievements").interfaces(listOf(ContentBlock.type)).build()
  }
}
