/*
 * Holds the Apollo GraphQL object type descriptor for the schema type Card.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Card {

  companion object {
    val type: ObjectType = ObjectType.Builder("Card").build()
  }
}
