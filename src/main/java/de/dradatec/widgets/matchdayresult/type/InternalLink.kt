/*
 * Describes the schema object type InternalLink, declared as implementing the BaseMeta interface
 * type.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class InternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("InternalLink").interfaces(
        listOf(BaseMeta.type)
      ).build()
  }
}
