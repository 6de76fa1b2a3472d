/*
 * Defines the Apollo schema descriptor for the News object type, declared as implementing
 * ContentBlock.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class News {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "News")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
