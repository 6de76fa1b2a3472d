/*
 * Describes the Liveticker object type, declared as implementing the ContentBlock interface type.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class Liveticker {
  companion object {
    val type: ObjectType = ObjectType.Builder("Liveticker")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
