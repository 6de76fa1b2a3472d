/*
 * Declares the GraphQL object type Card by name, implementing no interfaces.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class Card {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Card").build()
  }
}
