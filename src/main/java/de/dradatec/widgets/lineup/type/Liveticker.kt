/*
 * Declares the GraphQL object type Liveticker, listed as implementing the ContentBlock interface
 * type.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class Liveticker {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Liveticker")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
