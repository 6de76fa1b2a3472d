/*
 * Declares the GraphQL object type InfoCards, implementing the ContentBlock interface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class InfoCards {
  companion object {
    val type: ObjectType = ObjectType.Builder("InfoCards").interfaces(listOf(ContentBlock.type)).build()
  }
}
