/*
 * Declares the GraphQL object type Calendar, implementing the ContentBlock interface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Calendar {
  companion object {
    val type: ObjectType = ObjectType.Builder("Calendar").interfaces(listOf(ContentBlock.type)).build()
  }
}
