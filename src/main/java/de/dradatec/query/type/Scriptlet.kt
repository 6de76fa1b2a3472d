/*
 * Defines the Apollo schema descriptor for the Scriptlet object type, declared as implementing
 * ContentBlock.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class Scriptlet {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Scriptlet")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
