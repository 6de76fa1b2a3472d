/*
 * Defines the Apollo schema descriptor for the Newsletter object type, declared as implementing
 * the ContentBlock interface.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Newsletter {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Newsletter")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
