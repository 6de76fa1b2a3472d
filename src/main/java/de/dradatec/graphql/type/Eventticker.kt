/*
 * Describes the Eventticker schema object type as implementing the ContentBlock interface.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Eventticker {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "Eventticker"
        ).interfaces(listOf(ContentBlock.type)).build()
  }
}
