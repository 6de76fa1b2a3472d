/*
 * Declares the GraphQL object type EpgContainer as an implementation of ContentBlock.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class EpgContainer {
  companion object {
    val type: ObjectType = ObjectType.Builder("EpgContainer").interfaces(listOf(ContentBlock.type)).build()
  }
}
